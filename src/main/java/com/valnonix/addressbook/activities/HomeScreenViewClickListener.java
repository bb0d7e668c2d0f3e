package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays a debounced home screen click, with its view, to the activity's onClick. All the home
 * screen listeners shown here forward to that one method.
 */
final class HomeScreenViewClickListener extends DebouncingOnClickListener {
  final HomeScreenActivity_ViewBinding binding;

  final HomeScreenActivity activity;

  HomeScreenViewClickListener(HomeScreenActivity_ViewBinding binding,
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
