/*
 * Accepts any broadcast delivered to it and does nothing, since onReceive has an empty body.
 */
package com.pellario.norm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
