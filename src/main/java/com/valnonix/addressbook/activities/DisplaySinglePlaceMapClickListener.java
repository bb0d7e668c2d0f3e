/*
 * Forwards a debounced click from a bound view to the single-place map activity's no-argument
 * onClick. The base class drops rapid repeat taps, and the tapped view is not passed on.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DisplaySinglePlaceMapClickListener extends DebouncingOnClickListener {
  final DisplaySinglePlaceOnMapActivity_ViewBinding binding;

  final DisplaySinglePlaceOnMapActivity activity;

  DisplaySinglePlaceMapClickListener(DisplaySinglePlaceOnMapActivity_ViewBinding binding,
      DisplaySinglePlaceOnMapActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
