/*
 * Forwards a debounced click from a category management view to the activity's onClick, passing
 * the tapped view so the right action can be chosen.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ManageCategoryClickListener extends DebouncingOnClickListener {
  final ManageCategoryActivity_ViewBinding binding;

  final ManageCategoryActivity activity;

  ManageCategoryClickListener(ManageCategoryActivity_ViewBinding binding,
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
