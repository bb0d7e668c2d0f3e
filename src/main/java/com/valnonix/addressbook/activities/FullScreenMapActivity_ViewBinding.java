/*
 * Binds FullScreenMapActivity's back button. The constructor finds ivBack, stores it in the
 * activity and keeps the View, so its click listener, which calls the activity's no-argument
 * onClick, can be removed later. unbind works once; a second call throws IllegalStateException.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;

public class FullScreenMapActivity_ViewBinding implements Unbinder {
  private FullScreenMapActivity target;

  private View ivBackView;

  @UiThread
  public FullScreenMapActivity_ViewBinding(FullScreenMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks on any debounced view until a runnable it posts to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
