/*
 * Same cached-view base as BaseFragment, except that it leaves the status bar alone, since
 * onActivityCreated only calls super. The layout is inflated once, initView and initData run on
 * each view creation, and onDestroyView detaches the reused view.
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

public abstract class BaseImmFragment extends Fragment {
    private BaseBean baseBean;
    protected View rootView;
    protected Gloading.Holder loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time; later view creations return the same rootView with its
        // earlier state.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        // The parsed bean is only stored, and the input string is returned unchanged even when
        // parsing fails.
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
        // The reused view must leave its old parent before onCreateView hands it out again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }
}
