/*
 * Starts LocationService when the boot-completed broadcast arrives. The action is compared
 * case-insensitively, and any other action, or none, is ignored.
 */
package com.valnonix.addressbook.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valnonix.addressbook.service.LocationService;

public class BootReceiver extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())) {

            //Create Services

            Intent service = new Intent(context, LocationService.class);
            context.startService(service);

        }
    }
}
