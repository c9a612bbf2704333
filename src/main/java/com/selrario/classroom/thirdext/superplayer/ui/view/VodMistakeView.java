/*
 * Shows a horizontal list of video mistake notes next to an embedded WebView that displays the
 * page for the selected note. init inflates the layout and reads the stored config, whose H5 base
 * URL is used to build each note's page URL. setMistakeInfoList binds the list, loads the page of
 * the last flagged note, and wires item clicks to selectNote, which moves the selection and loads
 * that note's page. During navigation, the WebViewClient keeps the "JsCall" bridge only for pages
 * whose scheme, host and port match the base URL, and removes it everywhere else.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.model.course.adapter.MistakeListAdapter;
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo;
import com.selrario.classroom.thirdext.superplayer.ui.weidgt.JsJavaBridge;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.SPUtil;

import java.util.List;

public class VodMistakeView extends RelativeLayout {

    private Context mContext;
    private Callback mCallback;
    private  ImageView ivNoteClose;
    private MistakeListAdapter adapter;
    private RecyclerView recyclerView;
    private WebView webView;
    private TextView tvTitle;
    private List<NoteInfo> noteInfoList;
    /**
     * Parsed once in init from the stored JSON. Its app_h5_url is both the prefix of every note
     * URL and the origin that isAppPage compares against.
     */
    private ConfigBean configBean;
    /**
     * Passed to every JsJavaBridge this view creates. It is set in setMistakeInfoList before the
     * first settingWebView call, so the bridges never receive a stale token.
     */
    private String token;

    /**
     * Stored by setCallback so the host can be asked to seek playback to a position.
     */
    public interface Callback {
        void seekToKeyFramePos(int pos);
    }

    public VodMistakeView(Context context) {
        super(context);
        init(context);
    }

    public VodMistakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VodMistakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here. The close button only sets GONE, so the list and the
     * loaded page stay in place if the view is shown again.
     */
    private void init(Context context) {
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean.class);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.superplayer_mistake_popup_view, this);
        ivNoteClose = findViewById(R.id.iv_note_close);
        tvTitle = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        webView = (WebView) findViewById(R.id.webView);
        ivNoteClose.setOnClickListener(v -> setVisibility(View.GONE));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The list must be non-empty. With nothing flagged, selectPosition stays 0 and get(0) is still
     * called, which throws on an empty list.
     */
    public void setMistakeInfoList(List<NoteInfo> noteInfoList, String token) {
        this.token = token;
        this.noteInfoList = noteInfoList;
        tvTitle.setText("视频易错点·" + noteInfoList.size());
        adapter = new MistakeListAdapter(noteInfoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Keeps the last flagged index. For example, flags [false, true, true] give 2, and no
        // flags give 0.
        int selectPosition = 0;
        for (int i = 0; i < noteInfoList.size(); i++) {
            if (noteInfoList.get(i).isSelect) selectPosition = i;
        }
        recyclerView.smoothScrollToPosition(selectPosition);
        // No separator is inserted. A base of ".../h5/" and id 42 give ".../h5/mistake/42", so the
        // base's trailing slash decides the path.
        settingWebView(configBean.getApp_h5_url() + "mistake/" + noteInfoList.get(selectPosition).id);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectNote(adapter, position, noteInfoList);
            }
        });
    }

    /**
     * Clears every flag before setting the clicked one, so only that entry stays selected. The
     * whole adapter is then refreshed and the note's page is loaded.
     */
    private void selectNote(BaseQuickAdapter adapter, int position, List<NoteInfo> noteInfoList) {
        for (int i = 0; i < noteInfoList.size(); i++) {
            noteInfoList.get(i).isSelect = false;
        }
        noteInfoList.get(position).isSelect = true;
        adapter.notifyDataSetChanged();
        settingWebView(configBean.getApp_h5_url() + "mistake/" + noteInfoList.get(position).id);
    }

    /**
     * Runs on every selection. loadUrl is issued first, then the settings, both clients and the
     * bridge are applied again, with new client instances each time.
     */
    private void settingWebView(String url) {
        webView.loadUrl(url);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        // 设置webView属性
        WebSettings webSettings = webView.getSettings();
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // 不保存密码
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 要求webView获取焦点
        webView.requestFocus();
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //  设置WebChromeClient类
        webView.setWebChromeClient(new MyWebChromeClient());
        //  设置WebViewClient类
        webView.setWebViewClient(new MyWebViewClient());
        //  注册JS接口
        webView.addJavascriptInterface(new JsJavaBridge(token),"JsCall");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    private boolean isAppPage(String url) {
        if (url == null || configBean == null || configBean.getApp_h5_url() == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(configBean.getApp_h5_url());
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    /**
     * 处理js警告框
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm(); // 处理结果为确定状态
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    /**
     * 在webView中加载
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isAppPage(url)) {
                view.addJavascriptInterface(new JsJavaBridge(token), "JsCall");
            } else {
                view.removeJavascriptInterface("JsCall");
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 加载完成
            super.onPageFinished(view, url);
        }
    }

}
