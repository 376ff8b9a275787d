/*
 * Broadcast receiver whose onReceive does nothing when an intent arrives.
 */
package com.brivolix.baselibary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HXLoginOut extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
