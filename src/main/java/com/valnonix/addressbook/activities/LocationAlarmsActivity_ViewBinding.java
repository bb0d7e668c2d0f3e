/*
 * Connects LocationAlarmsActivity's fields to views in its layout and gives the back arrow a click
 * listener. Each required view is looked up by ID and its type is checked, failing with a message
 * that names the field. unbind clears the fields, detaches the listener and may run only once.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

public class LocationAlarmsActivity_ViewBinding implements Unbinder {
  private LocationAlarmsActivity target;

  private View ivBackView;

  @UiThread
  public LocationAlarmsActivity_ViewBinding(final LocationAlarmsActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is kept as a plain View so that unbind can remove its listener; the listener
    // receives both the binding and the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new LocationAlarmsClickListener(this, target));
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MKLoader.class);
    target.cvNoLocationAlarmFound = Utils.findRequiredViewAsType(source, R.id.cvNoLocationAlarmFound, "field 'cvNoLocationAlarmFound'", CardView.class);
    target.rvLocationListAlarms = Utils.findRequiredViewAsType(source, R.id.rvLocationListAlarms, "field 'rvLocationListAlarms'", RecyclerView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAlarmsActivity target = this.target;
    // Calling unbind twice throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.adView = null;
    target.progressBar = null;
    target.cvNoLocationAlarmFound = null;
    target.rvLocationListAlarms = null;
    target.rlAds = null;

    // Removing the listener means the view no longer holds an object that was given the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
