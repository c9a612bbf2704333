/*
 * Runs a bottom popup that walks from province to city to district in a single list view. init
 * inflates the layout, wires the header tabs and the list, and loads the province tree from assets
 * once. showCityPicker clears the selection and shows the province tab. showTab swaps the list
 * contents and header labels for the chosen tab, and onItemClick moves the selection down one
 * level. It finishes early, with a null city or district, when a level has no children. finish
 * dismisses the popup and reports the picked levels to the listener.
 */
package com.selrario.classroom.utils.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrario.classroom.databinding.PopCitypickerBinding;
import com.selrario.classroom.databinding.PopCitypickerItemBinding;
import com.selrario.classroom.utils.picker.bean.CityBean;
import com.selrario.classroom.utils.picker.bean.DistrictBean;
import com.selrario.classroom.utils.picker.bean.ProvinceBean;
import com.selrario.classroom.utils.picker.util.Const;
import com.selrario.classroom.utils.picker.util.Constant;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择弹窗：数据来自 assets/china_city_data.json，依次选省、市、区，选完区后回调
 */
public class EnrollCityPicker {

    private Context context;
    private PopupWindow popupWindow;
    private PopCitypickerBinding binding;
    /**
     * Optional; both the close button and finish check it for null before calling.
     */
    private Interface.OnCityItemClickListener listener;
    /**
     * Filled once by loadData; if the asset is missing or cannot be parsed, it stays empty and the
     * province tab shows no rows.
     */
    private final List<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * The current picks. city is set only after a province, and it is reset whenever a new
     * province is chosen.
     */
    private ProvinceBean province;
    private CityBean city;
    /**
     * Tells onItemClick which list a position refers to; showTab sets it each time a tab is shown.
     */
    private int currentTab = Const.INDEX_INVALID;

    public void init(Context context) {
        this.context = context;
        // init must run before showCityPicker, which returns early while popupWindow is null.
        binding = PopCitypickerBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        binding.closeImg.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        // Going back to the province tab keeps the existing picks, so the header labels still show
        // them until a new province is chosen.
        binding.provinceTv.setOnClickListener(v -> showTab(Const.INDEX_TAB_PROVINCE));
        // The city tab opens only once a province exists, because showTab reads that province's
        // city list.
        binding.cityTv.setOnClickListener(v -> {
            if (province != null) {
                showTab(Const.INDEX_TAB_CITY);
            }
        });
        binding.cityListview.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        loadData();
    }

    public void setOnCityItemClickListener(Interface.OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // Needs an Activity context because the popup is anchored to that window's decor view.
        if (popupWindow == null || !(context instanceof Activity)) {
            return;
        }
        // Each opening starts again from the province level and drops earlier picks.
        province = null;
        city = null;
        showTab(Const.INDEX_TAB_PROVINCE);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void loadData() {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(Constant.CITY_DATA), "UTF-8")) {
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (list != null) {
                provinceList.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTab(int tab) {
        currentTab = tab;
        List<?> items;
        if (tab == Const.INDEX_TAB_PROVINCE) {
            items = provinceList;
        } else if (tab == Const.INDEX_TAB_CITY) {
            // The city tab is shown only once province is set, so province is non-null here.
            items = province.getCityList();
        } else {
            // Area tab: this is reached only after a city with districts has been picked.
            items = city.getCityList();
        }
        binding.provinceTv.setText(province == null ? "请选择" : province.getName());
        // Example: with a province picked and no city yet, the province label shows its name and
        // the city label shows "请选择"; with nothing picked, the city label is empty.
        binding.cityTv.setText(city == null ? (province == null ? "" : "请选择") : city.getName());
        binding.areaTv.setText(tab == Const.INDEX_TAB_AREA ? "请选择" : "");
        // Copied into a new List<Object> for the shared adapter; a null child list shows as an
        // empty list.
        binding.cityListview.setAdapter(new ItemAdapter(items == null ? new ArrayList<Object>() : new ArrayList<Object>(items)));
    }

    /**
     * 列表项：名称（pop_citypicker_item），选中标记不显示
     */
    private class ItemAdapter extends BaseAdapter {
        /**
         * Holds province, city or district beans; each row shows the item's toString.
         */
        private final List<Object> items;

        ItemAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebinds a recycled row rather than inflating a new one.
            PopCitypickerItemBinding item = convertView == null
                    ? PopCitypickerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    : PopCitypickerItemBinding.bind(convertView);
            // For CityBean, String.valueOf gives its name through toString; the other bean types
            // rely on their own toString.
            item.name.setText(String.valueOf(items.get(position)));
            item.selectImg.setVisibility(View.GONE);
            return item.getRoot();
        }
    }

    private void onItemClick(int position) {
        if (currentTab == Const.INDEX_TAB_PROVINCE) {
            // position indexes provinceList directly because the province tab's adapter holds the
            // same items in the same order.
            province = provinceList.get(position);
            city = null;
            // A province with no cities finishes at once, with city and district both null.
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                finish(null);
            } else {
                showTab(Const.INDEX_TAB_CITY);
            }
        } else if (currentTab == Const.INDEX_TAB_CITY) {
            // Indexes the same child list that showTab gave the adapter for this tab.
            city = province.getCityList().get(position);
            if (city.getCityList() == null || city.getCityList().isEmpty()) {
                finish(null);
            } else {
                showTab(Const.INDEX_TAB_AREA);
            }
        } else {
            // Reached only from the area tab, where city has a non-empty district list.
            finish(city.getCityList().get(position));
        }
    }

    private void finish(DistrictBean district) {
        // The popup is closed before the listener is told, so anything the listener shows comes
        // after the dismissal.
        popupWindow.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
