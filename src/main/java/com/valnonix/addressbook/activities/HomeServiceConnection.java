/*
 * Service connection for the home screen. Its connect and disconnect callbacks take no action and
 * only hold the activity reference.
 */
package com.valnonix.addressbook.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class HomeServiceConnection implements ServiceConnection {
    final HomeScreenActivity activity;

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    HomeServiceConnection(HomeScreenActivity homeScreenActivity) {
        activity = homeScreenActivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }
}
