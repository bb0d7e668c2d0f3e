/*
 * Sends a second category management control's debounced click to the same activity onClick, with
 * the view. The base class drops rapid repeat taps.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ManageCategorySecondaryClickListener extends DebouncingOnClickListener {
  final ManageCategoryActivity_ViewBinding binding;

  final ManageCategoryActivity activity;

  ManageCategorySecondaryClickListener(ManageCategoryActivity_ViewBinding binding,
      ManageCategoryActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
