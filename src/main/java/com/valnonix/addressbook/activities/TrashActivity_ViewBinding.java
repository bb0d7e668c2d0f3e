/*
 * Fills TrashActivity's five view fields from the inflated layout. The back and empty-trash icons
 * each also get a private reference and their own listener, both built from this binding and the
 * activity. unbind() clears the fields, then uses the private references to remove the listeners,
 * and throws if it is called twice.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Binds TrashActivity's views into its fields and routes the back and empty-trash views to
 * onClick(View). unbind clears them again.
 */
public class TrashActivity_ViewBinding implements Unbinder {
  private TrashActivity target;

  /**
   * Held apart from target.ivBack, which unbind() nulls before the listener is removed.
   */
  private View ivBackView;

  private View ivEmptyTrashView;

  @UiThread
  public TrashActivity_ViewBinding(TrashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back icon gets TrashClickListener.
    view.setOnClickListener(new TrashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivEmptyTrash, "field 'ivEmptyTrash' and method 'onClick'");
    target.ivEmptyTrash = Utils.castView(view, R.id.ivEmptyTrash, "field 'ivEmptyTrash'", ImageView.class);
    ivEmptyTrashView = view;
    // The empty-trash icon gets a different class, TrashSecondaryClickListener.
    view.setOnClickListener(new TrashSecondaryClickListener(this, target));
    // The list, loader and empty-state card are looked up and cast in one step, with no listener.
    target.rvTrash = Utils.findRequiredViewAsType(source, R.id.rvTrash, "field 'rvTrash'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MKLoader.class);
    target.cvNoTrashFound = Utils.findRequiredViewAsType(source, R.id.cvNoTrashFound, "field 'cvNoTrashFound'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrashActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivEmptyTrash = null;
    target.rvTrash = null;
    target.progressBar = null;
    target.cvNoTrashFound = null;

    // Removing listeners drops their references to this binding and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEmptyTrashView.setOnClickListener(null);
    ivEmptyTrashView = null;
  }
}
