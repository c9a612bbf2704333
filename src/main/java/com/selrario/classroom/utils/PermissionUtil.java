/*
 * Reports whether the app may draw overlay windows, choosing the check by Android version.
 * Versions before KitKat always report true. KitKat up to Marshmallow query AppOpsManager through
 * reflection, and Marshmallow onward ask Settings.canDrawOverlays.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtil {

    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        // On these versions AppOpsManager is reached only by reflection. Any reflection or
        // invocation failure in the try block counts as not allowed and yields false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String serviceName = (String) obj;
                obj = cls.getMethod("getSystemService", new Class[] { String.class }).invoke(context, new Object[] {serviceName});
                cls = Class.forName("android.app.AppOpsManager");
                Field modeAllowedField = cls.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                // 24 = OP_SYSTEM_ALERT_WINDOW
                Method checkOp = cls.getMethod("checkOp", new Class[] {Integer.TYPE, Integer.TYPE, String.class});
                // Checks the op mode for the calling UID and this package. It is compared with
                // MODE_ALLOWED, also read reflectively, so every other mode, such as ignored or
                // default, counts as denied.
                int result = ((Integer) checkOp.invoke(obj, new Object[] {Integer.valueOf(24), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue();
                if (result == modeAllowedField.getInt(cls)) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Settings.canDrawOverlays(context);
        } else {
            return Settings.canDrawOverlays(context);
        }
    }



}
