/*
 * Shows centered PopupWindows over an Activity: a generic notice with one confirm button, and an
 * app-update prompt, both inflated from the same notify layout. The generic notice goes through
 * showPoPNormal, which makes the popup focusable, dims the activity window to half alpha and
 * restores full alpha when the popup is dismissed. The update prompt skips that path. It is kept
 * in a static field so dissmiss and its close button can reach it later, and it is shown from a
 * Runnable posted to the activity's decor view rather than during the call.
 */
package com.selrario.classroom.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrario.classroom.R;

public class PopUtils {
    /**
     * Holds only the most recent update prompt; it stays null until showVersionNotify first runs,
     * and later calls replace it.
     */
    private static PopupWindow sharePopupWindow ;

    public static void showNotify(Activity context, View mainView, String content, String commit,final PopUtils.NormalNotifyPopListener listener) {
        View popView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_normal_notify, null);//获得视图
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//PopupWindow界面设置
        //注意这几个绑定数据要在展示PopupWindow之前
        TextView tv_content = (TextView) popView.findViewById(R.id.tv_msg);
        TextView tv_commit = (TextView) popView.findViewById(R.id.tv_commit);
        tv_content.setText(content);
        tv_commit.setText(commit);
        // The listener is dereferenced only when the button is clicked, so it must not be null.
        // The null listener passed to showPoPNormal means dismissing this popup only restores the
        // window's alpha.
        tv_commit.setOnClickListener(view -> listener.commitClick());
        //展示PopupWindow
        showPoPNormal(context, mainView, popupWindow, Gravity.CENTER, null);
    }


    //版本升级
    public static void showVersionNotify(Activity context, String upVersion, String upMsg, final String forceUp , final NormalNotifyPopListener listener) {
        View  popView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.item_normal_notify, null);//获得视图
        sharePopupWindow                 = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //注意这几个绑定数据要在展示PopupWindow之前

        TextView tv_msg = (TextView) popView.findViewById(R.id.tv_msg);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        TextView tv_commit= (TextView) popView.findViewById(R.id.tv_commit);
        ImageView iv_close = (ImageView)  popView.findViewById(R.id.iv_close);
        String str_msg = "";
        // split takes a regex, so the pipe is escaped; the pieces are rejoined with a newline
        // between each pair and none after the last, so "Fix bugs|Faster" becomes two lines.
        String msgs[] = upMsg.split("\\|");
        for (int i = 0; i < msgs.length; i++){
            if (i == msgs.length - 1){
                str_msg += msgs[i];
            }else{
                str_msg += msgs[i] + "\n";
            }
        }
        tv_title.setText("发现" + upVersion + "新版");
        tv_msg.setText(str_msg);
        tv_commit.setOnClickListener(view -> listener.commitClick());
        iv_close.setOnClickListener(view -> sharePopupWindow.dismiss());
        // forceUp must not be null; exactly "1" hides the close button, removing the popup's own
        // way to close itself, while any other value shows it.
        if (forceUp.equals("1")){
            iv_close.setVisibility(View.GONE);
        }else{
            iv_close.setVisibility(View.VISIBLE);
        }
        //展示PopupWindow
        context.getWindow().getDecorView().post(new Runnable(){

            @Override
            public void run() {
                // Runs on a later pass of the UI message queue, after this method has returned.
                // The popup fills the screen because both dimensions are MATCH_PARENT, and it is
                // neither dimmed nor made focusable here.
                sharePopupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    public static void dissmiss(){
        // Requires showVersionNotify to have run first, since the field starts as null.
        sharePopupWindow.dismiss();
    }





    public interface NormalNotifyPopListener{

        void commitClick();
        void cancelClick();
        void dissmiss();
    }

    public static void showPoPNormal(Activity context, View contentView, PopupWindow popWindow, int mode, final NormalNotifyPopListener listener){
        // Focusable plus a non-null background drawable lets the back key dismiss the popup, while
        // touches outside it are ignored.
        popWindow.setFocusable(true);

        popWindow.setOutsideTouchable(false);//点击外部popupwindow不会消失
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // The dim is applied before showing and undone only in the dismiss listener, so each popup
        // shown here must be dismissed for the activity to return to full brightness.
        setBackgroundAlpha(context, 0.5f);
        popWindow.showAtLocation(contentView, mode, 0, 0);
        popWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(context, 1f);
            if (listener != null){
                listener.dissmiss();
            }
        });
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1 counts as restored and clears FLAG_DIM_BEHIND; any other alpha, such as
        // the 0.5 used above, keeps the flag set.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks the platform dimension up by name, so it returns the configured bar height whether
        // or not a bar is shown. If the resource is absent the identifier is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


}
