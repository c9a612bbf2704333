// Stand-in for Umeng's vivo push channel registration. No vendor push service exists here, so
// registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
