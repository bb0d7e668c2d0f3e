/*
 * Routes a debounced click from a bound view to the edit activity's onClick. It passes the tapped
 * view along so the activity can tell which control fired.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditPlaceBindingClickListener extends DebouncingOnClickListener {
  final EditPlaceActivity_ViewBinding binding;

  final EditPlaceActivity activity;

  EditPlaceBindingClickListener(EditPlaceActivity_ViewBinding binding,
      EditPlaceActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
