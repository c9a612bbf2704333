// Stand-in for Umeng's OPPO push channel registration. No vendor push service exists here, so
// registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
