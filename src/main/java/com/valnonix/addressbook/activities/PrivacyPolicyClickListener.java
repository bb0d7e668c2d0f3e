/*
 * Passes a debounced click from a bound view to the privacy policy activity's no-argument onClick.
 * The tapped view is not forwarded.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PrivacyPolicyClickListener extends DebouncingOnClickListener {
  final PrivacyPolicyActivity_ViewBinding binding;

  final PrivacyPolicyActivity activity;

  PrivacyPolicyClickListener(PrivacyPolicyActivity_ViewBinding binding,
      PrivacyPolicyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
