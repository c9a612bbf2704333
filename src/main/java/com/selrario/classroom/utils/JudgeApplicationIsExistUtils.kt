/*
 * Checks whether any of a set of package names is installed and opens other apps through URI
 * intents. If the app scheme fails, it falls back to a web page, and then to a toast.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 判断第三方应用（微信、QQ、微博）是否安装，跳转 QQ 群、淘宝/天猫商品
 */
object JudgeApplicationIsExistUtils {

    private fun isInstalled(context: Context?, vararg packageNames: String): Boolean {
        if (context == null) return false
        // Returns true as soon as one package is found; NameNotFoundException means that package
        // is absent. From Android 11, packages not declared visible to this app are also reported
        // as absent.
        return packageNames.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    @JvmStatic
    fun isWeixinAvilible(context: Context?): Boolean = isInstalled(context, "com.tencent.mm")

    @JvmStatic
    fun isQQClientAvailable(context: Context?): Boolean = isInstalled(context, "com.tencent.mobileqq", "com.tencent.tim")

    @JvmStatic
    fun isWeiboIAvilible(context: Context?): Boolean = isInstalled(context, "com.sina.weibo")

    /**
     * 用群的 android key 唤起手 Q 加群；没有手 Q 时提示
     */
    @JvmStatic
    @JvmOverloads
    fun joinQQGroup(context: Context?, key: String?, groupNo: String? = null) {
        if (context == null || key.isNullOrEmpty()) return
        val intent = Intent()
        // The key is inserted as is into the already-encoded URL.
        intent.data = Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // When no app handles the scheme, startActivity throws ActivityNotFoundException,
            // which is caught here to show the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToastSafe("未安装手机QQ或安装的版本不支持")
        }
    }

    /** 打开淘宝商品详情，没有淘宝时用浏览器打开 */
    @JvmStatic
    fun gotoTaobaoShop(context: Context?, productId: String?) {
        openApp(context, "taobao://item.taobao.com/item.htm?id=$productId", "https://item.taobao.com/item.htm?id=$productId")
    }

    /** 打开天猫商品详情，没有天猫时用浏览器打开 */
    @JvmStatic
    fun gotoTmallShop(context: Context?, productId: String?) {
        openApp(context, "tmall://page.tm/itemDetail?id=$productId", "https://detail.tmall.com/item.htm?id=$productId")
    }

    private fun openApp(context: Context?, appUrl: String, webUrl: String) {
        if (context == null) return
        // NEW_TASK lets a non-Activity context start the intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // When no app handles appUrl, the web URL is tried, typically in a browser. If that
            // also fails, a toast is shown.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e2: Exception) {
                ToastUtils.showToastSafe("没有找到可以打开链接的应用")
            }
        }
    }
}
