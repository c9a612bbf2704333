// Stand-in for Umeng's Huawei push channel registration. No vendor push service exists here, so
// registering does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
