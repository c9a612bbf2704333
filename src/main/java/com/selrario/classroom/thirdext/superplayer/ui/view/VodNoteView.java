/*
 * Shows a note panel with a title, the note body rendered from HTML, and a WebView loading the
 * note page with a JavaScript bridge. Like state and the like and view counts are not kept here.
 * They live in the SuperPlayerGlobalConfig singleton, which refreshData copies into local fields
 * and the like tap writes back to. A host using it calls setCallback, then setNoteInfo, and can
 * call refreshData again after the singleton changes elsewhere. The click handler calls the
 * callback with no null check, so it must be set before the like area is tapped.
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

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig;
import com.selrario.classroom.thirdext.superplayer.model.NoteDetailBean;
import com.selrario.classroom.thirdext.superplayer.ui.weidgt.JsJavaBridge;
import com.selrario.classroom.utils.StringUtils;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * Module:   @VodNoteView
 * <p>
 * Function: 自定义笔记view
 *
 */
public class VodNoteView extends RelativeLayout {

    private NoteDetailBean noteInfo;
    private String token;
    private HtmlTextView tvContent;
    private ImageView ivNoteClose, ivHead;
    private RelativeLayout clLike;
    private ImageView ivLike;
    private TextView tvName, tvTeacherName, tvViewCount, tvLikeCount, tvLikeNum;
    private String noteUrl;
    private WebView webView;

    /**
     * Local copies of the like state and the counts; refreshData overwrites them from the
     * singleton.
     */
    private int likeCount = 0;
    private int lookNoteCount = 0;
    private boolean isLike = false;
    private Callback mCallback;

    public VodNoteView(Context context) {
        super(context);
        init(context);
    }

    public VodNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VodNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Context mContext;

    private void init(Context context) {
        this.mContext = context;
        // Inflating with this view as the parent is what lets the findViewById calls below find
        // the layout's children.
        LayoutInflater.from(mContext).inflate(R.layout.superplayer_note_popup_view, this);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_note);
        tvLikeNum = findViewById(R.id.tv_like_num);
        tvLikeCount = findViewById(R.id.tv_like_count);
        tvViewCount = findViewById(R.id.tv_view_count);
        tvTeacherName = findViewById(R.id.tv_teacher_name);
        ivNoteClose = findViewById(R.id.iv_note_close);
        ivLike = findViewById(R.id.iv_like);
        ivHead = findViewById(R.id.iv_head);
        clLike = findViewById(R.id.cl_like);
        webView = findViewById(R.id.web_view);
        // Closing only hides the view. Fields, the loaded page and the global state remain, so
        // showing it again needs no reload.
        ivNoteClose.setOnClickListener(v -> {
            setVisibility(GONE);
        });
        // Each tap flips the flag, stores it globally, and tells the callback before the count
        // changes. It then moves the count by one and mirrors it into the singleton. For example,
        // with 5 likes and not liked, a tap gives liked and 6, and a second tap gives 5 again.
        // Both like labels always show the same formatted number.
        clLike.setOnClickListener(v -> {
            isLike = !isLike;
            SuperPlayerGlobalConfig.getInstance().isLikeNote = isLike;
            mCallback.onChangeLikeStatus(isLike);
            if (isLike) {
                ivLike.setImageResource(R.drawable.icon_like);
                likeCount++;
                SuperPlayerGlobalConfig.getInstance().likeCount = likeCount;
            } else {
                ivLike.setImageResource(R.drawable.icon_dislike);
                likeCount--;
                SuperPlayerGlobalConfig.getInstance().likeCount = likeCount;
            }
            tvLikeCount.setText(StringUtils.showMoreThan1W(likeCount));
            tvLikeNum.setText(StringUtils.showMoreThan1W(likeCount));
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * noteInfo must be non-null, since its content is read at once. noteUrl and token are assigned
     * before settingWebView because the bridge is built from token and the link filter compares
     * hosts against noteUrl.
     */
    public void setNoteInfo(NoteDetailBean noteInfo, String noteUrl, String token) {
        this.noteInfo = noteInfo;
        this.noteUrl = noteUrl;
        this.token = token;
        // When content is null, the text view keeps whatever HTML it showed before. Images are
        // fetched over HTTP by the library's image getter.
        if (noteInfo.content != null) {
            tvContent.setHtml(noteInfo.content, new HtmlHttpImageGetter(tvContent));
            tvContent.setOnClickATagListener(new OnClickATagListener() {
                @Override
                public boolean onClick(View widget, String spannedText, String href) {
                    return false;
                }
            });
        }
        settingWebView(noteUrl);
        // Runs last so the counters and icon reflect the singleton's current values, not the
        // note's own like_count or view_count.
        refreshData();
    }

    /**
     * Re-reads the like flag and both counts from the global config and redraws the labels and the
     * icon. The counts pass through showMoreThan1W before display.
     */
    public void refreshData() {
        isLike = SuperPlayerGlobalConfig.getInstance().isLikeNote;
        lookNoteCount = SuperPlayerGlobalConfig.getInstance().lookNoteCount;
        likeCount = SuperPlayerGlobalConfig.getInstance().likeCount;
        tvLikeCount.setText(StringUtils.showMoreThan1W(likeCount));
        tvViewCount.setText(StringUtils.showMoreThan1W(lookNoteCount));
        tvLikeNum.setText(StringUtils.showMoreThan1W(likeCount));

        if (isLike) {
            ivLike.setImageResource(R.drawable.icon_like);
        } else {
            ivLike.setImageResource(R.drawable.icon_dislike);
        }
    }

    private void settingWebView(String url) {
        webView.loadUrl(url);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode only exists from API 21 (Lollipop), so older devices skip it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(new MyWebChromeClient());

        MyWebViewClient myWebViewClient = new MyWebViewClient();
        webView.setWebViewClient(myWebViewClient);

        // Page scripts reach the bridge as window.JsCall. It is created with the token current at
        // this call, so a later token change needs setNoteInfo again.
        webView.addJavascriptInterface(new JsJavaBridge(token), "JsCall");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        /**
         * The alert is confirmed immediately and true is returned, so no dialog appears and the
         * page script continues as if the user pressed OK.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // WebView loads a link itself only when this returns false, which happens only when
            // the link's host equals the note URL's host. A link to another host, a URL with no
            // host, or a null URL returns true, so the WebView stays on the current page. If
            // noteUrl has no host, every link returns true.
            String host = url == null ? null : Uri.parse(url).getHost();
            String noteHost = noteUrl == null ? null : Uri.parse(noteUrl).getHost();
            return host == null || !host.equals(noteHost);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }


    /**
     * The host implements this to learn the new like state, for example to send it to a server. It
     * is called once per tap.
     */
    public interface Callback {
        void onChangeLikeStatus(boolean isLike);
    }
}
