/*
 * Shows a title bar and a text view, and sends the same HTTP GET at two lifecycle points to log
 * when each one fires. On every start, the fragment sends the request through OkGo directly, logs
 * the outcome and puts the response body into httpTv. Whenever the fragment is shown again after
 * being hidden, it repeats the request through the OkgoUtilold singleton and only logs a success.
 */
package com.selrario.classroom.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selrario.classroom.R;
import com.selrario.classroom.base.BaseFragment;
import com.selrario.classroom.utils.LogUtil;
import com.selrario.classroom.utils.OkgoUtilold;
import com.selrario.classroom.widget.CustomTitleBar;

public class ClickReadFragment extends BaseFragment {


    @BindView(R.id.titleBar)
    CustomTitleBar titleBar;
    @BindView(R.id.click_fragment_root)
    LinearLayout clickFragmentRoot;
    @BindView(R.id.http_tv)
    TextView httpTv;
    Unbinder unbinder;

    /**
     *  测试启动时Fragment 跟随的生命周期
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtil.getInstense().e("点读ClickReadFragment");
        // Tagging the request with this fragment lets OkGo cancel it by that tag. On success the
        // body is written into httpTv, so the view must still be bound when the response arrives.
        OkGo.<String>get("https://suggest.taobao.com/sug?code=utf-8&q=包&callback=cb").tag(this).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.getInstense().e("点读第一次请求数据成功："+response.body());
                        httpTv.setText(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.getInstense().e("点读第一次请求数据失败："+response.body());
                    }
                });
    }

    /**
     * 测试fragment 显示／隐藏 跟随的生命周期
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A false value means the fragment has just become visible through a show or hide
        // transaction.
        if (hidden == false) {

            // Only success is handled here, and its body is logged but not shown in httpTv.
            OkgoUtilold.getInstance().get("https://suggest.taobao.com/sug?code=utf-8&q=包&callback=cb", new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtil.getInstense().e("点读第二次请求数据成功："+response.body());
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceID() {
        return R.layout.fragment_click_learn;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when unbinder has been assigned.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
