package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands a debounced home screen click to the activity's shared onClick along with the tapped view.
 * Rapid repeat taps are dropped by the base class.
 */
final class HomeScreenSecondaryClickListener extends DebouncingOnClickListener {
  final HomeScreenActivity_ViewBinding binding;

  final HomeScreenActivity activity;

  HomeScreenSecondaryClickListener(HomeScreenActivity_ViewBinding binding,
      HomeScreenActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
