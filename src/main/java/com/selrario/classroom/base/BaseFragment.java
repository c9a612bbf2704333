/*
 * Base fragment that inflates its layout once and reuses that same view whenever the fragment's
 * view is recreated. onCreateView inflates only while rootView is null, and onViewCreated then
 * calls initView and initData on every view creation. onDestroyView detaches rootView from its
 * parent so it can be attached again. It also wraps the host activity in a loading holder once and
 * switches the status bar to dark icons.
 */
package com.selrario.classroom.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fancy.rxretrofit.load.Gloading;
import com.selrario.classroom.utils.GsonUtil;

public abstract class BaseFragment extends Fragment {
    private BaseBean baseBean;
    protected View rootView;
    protected Gloading.Holder loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view keeps whatever state subclasses set on it before, and initView and
        // initData run on it again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResourceID(), container, false);
        }
        showLoading();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    //设置状态栏为浅色模式（深色字体）
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void showLoading() {
        if (loading == null) {
            loading = Gloading.Companion.getMDefault().wrap(getActivity());
        }
    }

    protected abstract int getLayoutResourceID();

    public abstract void initView();

    public abstract void initData();

    protected void toggleView(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /*解析为BaseBean，原样返回数据*/
    public String getDecrypt(String data) {
        // Parse failures are printed and ignored; the input comes back unchanged either way, and
        // the parsed result is only stored in baseBean.
        try {
            baseBean = GsonUtil.GsonToBean(data, BaseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching is needed because the next onCreateView returns this same view, and a view
        // that still has a parent cannot be added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }
}
