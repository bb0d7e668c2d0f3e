/*
 * Passes a debounced click from a bound view to the full-screen map activity's no-argument
 * onClick. The base class drops rapid repeat taps, and the view is not forwarded.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FullScreenMapClickListener extends DebouncingOnClickListener {
  final FullScreenMapActivity_ViewBinding binding;

  final FullScreenMapActivity activity;

  FullScreenMapClickListener(FullScreenMapActivity_ViewBinding binding,
      FullScreenMapActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
