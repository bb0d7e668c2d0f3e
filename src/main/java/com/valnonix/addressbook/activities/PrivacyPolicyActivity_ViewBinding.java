/*
 * Looks up the back view, stores it both in the activity's ivBack field and in ivBackView, and
 * attaches a listener built from this binding and the activity. unbind() nulls the field, then
 * detaches the listener through ivBackView.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;

/**
 * Binds ivBack and routes its taps to the activity's no-argument onClick(). unbind() may run only
 * once.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  /**
   * Kept because target.ivBack is nulled before the listener is removed.
   */
  private View ivBackView;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
