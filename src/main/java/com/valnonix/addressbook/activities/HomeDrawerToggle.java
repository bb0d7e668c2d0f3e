/*
 * Drawer toggle for the home screen. Each time the drawer opens, it hides the search bar and the
 * keyboard after the base toggle has updated its own state.
 */
package com.valnonix.addressbook.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valnonix.addressbook.utils.KeyboardUtils;

final class HomeDrawerToggle extends ActionBarDrawerToggle {
    final HomeScreenActivity activity;

    HomeDrawerToggle(HomeScreenActivity homeScreenActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = homeScreenActivity;
    }

    @Override
    public void onDrawerOpened(View view) {
        // Called first so the base toggle still updates its indicator and open state.
        super.onDrawerOpened(view);
        // When edtSearch is null, both the bar hiding and the keyboard hiding are skipped.
        if (activity.edtSearch != null) {
            activity.hideSearchBar();
            KeyboardUtils.hideKeyboard(activity, activity.edtSearch);
        }
    }
}
