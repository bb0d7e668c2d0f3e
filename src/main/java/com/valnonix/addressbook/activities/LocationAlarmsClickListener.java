package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click from a bound view to the location alarms activity's no-argument
 * onClick. The tapped view is not forwarded.
 */
final class LocationAlarmsClickListener extends DebouncingOnClickListener {
  final LocationAlarmsActivity_ViewBinding binding;

  final LocationAlarmsActivity activity;

  LocationAlarmsClickListener(LocationAlarmsActivity_ViewBinding binding,
      LocationAlarmsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
