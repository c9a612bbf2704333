/*
 * Shows single-column wheel pickers and reports the confirmed choice through listeners. One lazily
 * created shared instance holds the two listeners. A listener set by one screen therefore stays in
 * place for every later picker until replaced, and it must be set before the user confirms.
 * showWheelView works on any list and reports the chosen item's toString. showWheel2View displays
 * the names of NameAndIdBean items and reports the bean itself.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selrario.classroom.bean.NameAndIdBean;

import java.util.ArrayList;
import java.util.List;

public class SinglePickerViewUtils{


    /**
     * Created once by getInstance and kept in this static field together with its listeners.
     */
    private static SinglePickerViewUtils instance;

    private SinglePickerViewUtils() {

    }

    public static com.selrario.classroom.utils.SinglePickerViewUtils getInstance(){
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (SinglePickerViewUtils.class) {
                if (instance == null) {
                    instance = new com.selrario.classroom.utils.SinglePickerViewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 单列选择器，确定后回调所选项的文字
     */
    public <T> void showWheelView(Context context, List<T> data, TextView textView, String content, String title) {
        // Preselects the last item equal to content, or index 0 when none matches or the list is
        // empty. Items are compared to the String with equals, so for a non-String T a match needs
        // that type's equals to accept a String.
        int checkPosition = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(content)) {
                checkPosition = i;
            }

        }
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in data of the confirmed row, since setPicker below
                // receives the same list.
                String str = data.get(options1).toString();
                // With no listener set, confirming reports nothing.
                if(onBtnClickListner!=null){
                    onBtnClickListner.onSubmitClick(str);

                }
            }
        }).setSelectOptions(checkPosition)
                .setCancelColor(Color.parseColor("#9899A2"))
                .setSubmitColor(Color.parseColor("#0AD192"))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleText(title)//标题
                .setContentTextSize(18)
                .setCyclic(false, false, false)
                .build();
        pickerView.setPicker(data);

        pickerView.show();

    }



    /**
     * NameAndIdBean
     * @param context
     * @param data
     * @param content
     * @param title
     */
    public void showWheel2View(Context context, List<NameAndIdBean> data, String content, String title) {

        int checkPosition = 0;
        for (int i = 0; i < data.size(); i++) {
            // getName must not return null for any item, or equals throws; the last matching name
            // wins.
            if (data.get(i).getName().equals(content)) {
                checkPosition = i;
            }

        }
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                NameAndIdBean str = data.get(options1);
                if(onBtnClick2Listner!=null){
                    onBtnClick2Listner.onSubmitClick(str);

                }


            }
        }).setCancelColor(Color.parseColor("#9899A2"))
                .setSelectOptions(checkPosition)
                .setSubmitColor(Color.parseColor("#0AD192"))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleText(title)//标题
                .setContentTextSize(18)
                .setCyclic(false, false, false)
                .build();

        // Names are copied in the same order as data, so the picked row index maps straight back
        // to its bean in the listener above. For example, with names [A, B] and B confirmed,
        // options1 is 1 and data.get(1) is reported.
        List<String> dataStrings =new ArrayList<>();
        for(NameAndIdBean items:data){
            dataStrings.add(items.getName());
        }

        pickerView.setPicker(dataStrings);

        pickerView.show();
    }



    public interface OnBtnClickListner {
        void onSubmitClick(String str);
    }

    /**
     * Shared by all showWheelView calls on the singleton; the setter replaces any earlier
     * listener.
     */
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public interface OnBtnClick2Listner {
        void onSubmitClick(NameAndIdBean bean);
    }

    /**
     * Shared by all showWheel2View calls on the singleton, replaced the same way.
     */
    private OnBtnClick2Listner onBtnClick2Listner;

    public void setOnBtnClick2Listner(OnBtnClick2Listner onBtnClick2Listner) {
        this.onBtnClick2Listner = onBtnClick2Listner;
    }










}
