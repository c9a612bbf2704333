/*
 * Wraps sharing and view capture for the app's screens. The share methods build a text, web-link
 * or image payload and hand it to the share SDK's ShareAction for a chosen SHARE_MEDIA platform.
 * They report the outcome through one shared static listener that only logs. shareQQ instead sends
 * a plain-text intent straight to a fixed component. The capture methods turn a View into a
 * Bitmap, either synchronously or, on API 26 and up, through an asynchronous PixelCopy callback.
 */
package com.selrario.classroom.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selrario.classroom.R;

public class  ShareManager {

    /**
     * 标准回调
     */
    private static UMShareListener shareListener =new UMShareListener(){

        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("分享>>>", "分享成功");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("分享>>>", "分享失败");
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
             Log.e("分享>>>", "分享取消");
        }
    };



    /**
     * Sends the text with ACTION_SEND to one explicit component named by package and activity
     * class, so no chooser appears. If that app is missing, startActivity throws
     * ActivityNotFoundException.
     */
    public static void shareQQ(Context context, String snsh_url){
          Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_TEXT, snsh_url);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setComponent(new ComponentName("com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"));
        context.startActivity(shareIntent);
    }


    /**
     *
     * @param context
     * @param platform 要分享的平台
     * @param snsh_url
     */
    public static void shareText(Context context,SHARE_MEDIA platform,String snsh_url){
        // The context must be an AppCompatActivity, or the cast throws ClassCastException; the
        // same holds for every ShareAction below.
        new ShareAction((AppCompatActivity) context).withText(snsh_url).setPlatform(platform).setCallback(shareListener).share();
    }


    /**
     * 分享URL
     * @param context
     * @param thumb  分享消息图标
     * @param url
     * @param platform
     */
   public static void shareUrl(Context context, int thumb, String url, String description, SHARE_MEDIA platform){



        // thumb is a drawable resource id that becomes the link card's thumbnail image.
        UMImage image = new UMImage(context, thumb);

        UMWeb web = new UMWeb(url);
        // Title and accompanying text are both the app name here; the overload below takes the
        // title from the caller instead.
        web.setTitle(context.getResources().getString(R.string.app_name));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        new ShareAction((AppCompatActivity) context)
                .setPlatform(platform)
                .withText(context.getResources().getString(R.string.app_name))
                .withMedia(web)
                .setCallback(shareListener)
                .share();

    }

    /**
     * 分享URL
     * @param url
     * @param platform
     */
    public static void shareUrl(Context context, String title, int thumb, String url, String description, SHARE_MEDIA platform){



        UMImage image = new UMImage(context, thumb);

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述

        new ShareAction((AppCompatActivity) context)
                .setPlatform(platform)
                .withText(context.getResources().getString(R.string.app_name))
                .withMedia(web)
                .setCallback(shareListener)
                .share();

    }


    /**
     * 分享图片
     * @param context
     * @param shareBitmap
     * @param platform
     */
    public static void shareBitmap(Context context, Bitmap shareBitmap, SHARE_MEDIA platform) {
        UMImage thumb = new UMImage(context, shareBitmap);
        // Sets the compression style the SDK uses for this image before it is sent.
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;

        new ShareAction((AppCompatActivity) context)
                .setPlatform(platform)
                .withText(context.getResources().getString(R.string.app_name))
                .withMedia(thumb)
                .setCallback(shareListener)
                .share();
    }



    /**
     * 分享文章
     * @param context
     * @param platform
     */
    public static void shareArticle(Context context,String title,String arfics_img,String url,String snsh_url, SHARE_MEDIA platform){


        // 相对路径的图片补上图片地址前缀
        if(arfics_img.startsWith("http") || arfics_img.startsWith("https")){

        }else {
            // A path not starting with "http" is treated as relative and gets the value stored
            // under "picture_prefix" put in front. For example, "img/a.png" becomes that prefix
            // followed by "img/a.png".
            arfics_img = SPUtil.getString("picture_prefix") + arfics_img;
        }

        UMImage image = new UMImage(context, arfics_img);

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        // The snsh_url argument becomes the card's description, while url is the link the card
        // opens.
        web.setDescription(snsh_url);//描述

        new ShareAction((AppCompatActivity) context)
                .setPlatform(platform)
                .withText(context.getResources().getString(R.string.app_name))
                .withMedia(web)
                .setCallback(shareListener)
                .share();

    }


    @Deprecated
    public static Bitmap View2Image(View view) {
        // The drawing cache is read after measuring, and the copy is taken before the cache is
        // switched off again.
        view.setDrawingCacheEnabled(true);
        //测量使得view指定大小
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST);
        view.measure(w, h);
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return bmp;
    }




    /**
     * Receives a captured bitmap from getBitmapFromView.
     */
    public interface CacheResult {
        void result(Bitmap getBitmap);
    }

    /**
     *  截屏
     */
    public static void getBitmapFromView(Activity activity, View view, CacheResult getCacheResult){
        // From API 26 the pixels are copied from the window, and the callback runs later on the
        // main thread, not before this method returns. The view must have a nonzero size, or
        // createBitmap throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // The source rectangle is the view's bounds in window coordinates, from
            // getLocationInWindow plus width and height. For example, a 300x200 view at (40, 100)
            // copies Rect(40, 100, 340, 300).
            PixelCopy.request(activity.getWindow(), new Rect(location[0], location[1], location[0] + view.getWidth(),
                    location[1] + view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {
                    // On any result other than SUCCESS the callback is never called, so callers
                    // must not rely on always hearing back.
                    if (copyResult == PixelCopy.SUCCESS) {
                        getCacheResult.result(bitmap);
                    }
                }
            }, new Handler(Looper.getMainLooper()));
        } else {
            // Before API 26 the result is delivered synchronously from the drawing cache. The
            // cache is destroyed right after result returns, so the callback should use or copy
            // the bitmap before returning.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            getCacheResult.result(view.getDrawingCache());
            view.destroyDrawingCache();
        }

    }



    public static Bitmap viewToBitmap(View view){
        // Draws the view onto a fresh bitmap of its current size. The view must already be laid
        // out, since a zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

}
