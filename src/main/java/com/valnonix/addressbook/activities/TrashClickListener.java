/*
 * Forwards a debounced click from a trash screen view to the activity's onClick, passing the view
 * along so it can be identified.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TrashClickListener extends DebouncingOnClickListener {
  final TrashActivity_ViewBinding binding;

  final TrashActivity activity;

  TrashClickListener(TrashActivity_ViewBinding binding, TrashActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
