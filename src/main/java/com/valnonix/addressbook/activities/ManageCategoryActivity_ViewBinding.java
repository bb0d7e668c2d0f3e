/*
 * Connects ManageCategoryActivity's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each required view by id and casts
 * it where the field type needs it. It gives ivBack and fabAddNewCategory debounced listeners that
 * forward to target.onClick. unbind then nulls every bound field and removes those two listeners,
 * and it may run only once.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

public class ManageCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private ManageCategoryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewIvBack;

  private View viewFabAddNewCategory;

  @UiThread
  public ManageCategoryActivity_ViewBinding(final ManageCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.rvManageCategory = Utils.findRequiredViewAsType(source, R.id.rvManageCategory, "field 'rvManageCategory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MKLoader.class);
    view = Utils.findRequiredView(source, R.id.fabAddNewCategory, "field 'fabAddNewCategory' and method 'onClick'");
    target.fabAddNewCategory = Utils.castView(view, R.id.fabAddNewCategory, "field 'fabAddNewCategory'", FloatingActionButton.class);
    viewFabAddNewCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCategoryActivity target = this.target;
    // A second unbind throws here instead of failing later on already nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvManageCategory = null;
    target.progressBar = null;
    target.fabAddNewCategory = null;
    target.rlAds = null;
    target.adView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFabAddNewCategory.setOnClickListener(null);
    viewFabAddNewCategory = null;
  }
}
