package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for agoo's Meizu push receiver (not served by any registry): a plain receiver, as no push arrives. */
public class MeizuPushReceiver extends BroadcastReceiver {
    /**
     * Drops every intent the real one handles.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
