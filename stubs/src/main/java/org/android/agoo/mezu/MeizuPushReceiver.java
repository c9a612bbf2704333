// Stand-in for Umeng's Meizu push receiver. No Meizu push service exists here, so nothing is ever
// received and a broadcast is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
