/*
 * Starts ChargeService when power is connected or disconnected, passing an integer "type" extra of
 * 10001 for connect and 10002 for disconnect. Any other action starts nothing.
 */
package com.belbera.customizechanger.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbera.customizechanger.ui.activity.wallpaper.service.ChargeService;

public class ChargeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent != null) {
            Log.d("ChargeReceiver", "getAction : " + intent.getAction());
            // The service intent is built before the action is checked, but it is started only in
            // the two matching branches.
            Intent i = new Intent(context, ChargeService.class);
            // Actions are compared ignoring case.
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)) {
                i.putExtra("type", 10001);
                context.startService(i);
            } else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)) {
                i.putExtra("type", 10002);
                context.startService(i);
            }
        }
    }
}
