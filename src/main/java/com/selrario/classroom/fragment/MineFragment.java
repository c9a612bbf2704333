/*
 * A fragment built on BaseFragment that inflates the mine layout, logs a tag message each time it
 * starts, and leaves its view and data setup hooks empty.
 */
package com.selrario.classroom.fragment;

import com.selrario.classroom.R;
import com.selrario.classroom.base.BaseFragment;
import com.selrario.classroom.utils.LogUtil;

public class MineFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.getInstense().e("我的MineFragment");
    }

    @Override
    protected int getLayoutResourceID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
