/*
 * Opens the app's settings screen from the splash activity, after first setting
 * waitingForPermission to true on the activity.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

final class SplashContinueListener implements View.OnClickListener
{

    final SplashActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.waitingForPermission = true;
        activity.openAppSettings();
    }

     SplashContinueListener(SplashActivity activity)
    {
        this.activity = activity;
    }
}
