/*
 * Passes a second trash screen control's debounced click, with its view, to the activity's shared
 * onClick.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TrashSecondaryClickListener extends DebouncingOnClickListener {
  final TrashActivity_ViewBinding binding;

  final TrashActivity activity;

  TrashSecondaryClickListener(TrashActivity_ViewBinding binding, TrashActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
