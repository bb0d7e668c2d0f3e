/*
 * Connects HomeScreenActivity's fields to views in the inflated layout and connects four clickable
 * views to click listener objects. The constructor looks up each required view by ID, checks its
 * type and assigns it to the activity's field. For the search, map, cancel and add views it also
 * keeps the view and sets a listener that is given both this binding and the activity. unbind
 * reverses all of it by clearing the fields and detaching the listeners, and it may be called only
 * once.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomRecyclerView;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

public class HomeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  private HomeScreenActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View iBtnSearchLocationView;

  private View iBtnMapNavigationView;

  private View fabAddNewLocationView;

  private View ivCancelSearchView;

  @UiThread
  public HomeScreenActivity_ViewBinding(final HomeScreenActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws an IllegalStateException whose message
    // names the field, so layout and field declarations must agree.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.rvLocationListHome = Utils.findRequiredViewAsType(source, R.id.rvLocationListHome, "field 'rvLocationListHome'", CustomRecyclerView.class);
    // Clickable views are found as plain Views first and cast separately, so the same reference
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ivCancelSearch, "field 'ivCancelSearch' and method 'onClick'");
    target.ivCancelSearch = Utils.castView(view, R.id.ivCancelSearch, "field 'ivCancelSearch'", ImageView.class);
    ivCancelSearchView = view;
    // Each clickable view gets its own listener class, which receives both the binding and the
    // activity.
    view.setOnClickListener(new HomeScreenViewClickListener(this, target));
    target.rlToolbarHomeScreen = Utils.findRequiredViewAsType(source, R.id.rlToolbarHomeScreen, "field 'rlToolbarHomeScreen'", RelativeLayout.class);
    target.rlNoCategoryFound = Utils.findRequiredViewAsType(source, R.id.rlNoCategoryFound, "field 'rlNoCategoryFound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iBtnSearchLocation, "field 'iBtnSearchLocation' and method 'onClick'");
    target.iBtnSearchLocation = Utils.castView(view, R.id.iBtnSearchLocation, "field 'iBtnSearchLocation'", ImageButton.class);
    iBtnSearchLocationView = view;
    view.setOnClickListener(new HomeScreenSecondaryClickListener(this, target));
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iBtnMapNavigation, "field 'iBtnMapNavigation' and method 'onClick'");
    target.iBtnMapNavigation = Utils.castView(view, R.id.iBtnMapNavigation, "field 'iBtnMapNavigation'", ImageButton.class);
    iBtnMapNavigationView = view;
    view.setOnClickListener(new HomeScreenTertiaryClickListener(this, target));
    target.rlSearchView = Utils.findRequiredViewAsType(source, R.id.rlSearchView, "field 'rlSearchView'", RelativeLayout.class);
    target.cvBlankListMsg = Utils.findRequiredViewAsType(source, R.id.cvBlankListMsg, "field 'cvBlankListMsg'", CardView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", CustomEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MKLoader.class);
    target.tvNoCategoryDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoCategoryDataFound, "field 'tvNoCategoryDataFound'", CustomTextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.fabAddNewLocation, "field 'fabAddNewLocation' and method 'onClick'");
    target.fabAddNewLocation = Utils.castView(view, R.id.fabAddNewLocation, "field 'fabAddNewLocation'", FloatingActionButton.class);
    fabAddNewLocationView = view;
    view.setOnClickListener(new HomeScreenQuaternaryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreenActivity target = this.target;
    // A second call throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the fields, so later calls hit the
    // guard above.
    this.target = null;

    target.spinnerCategory = null;
    target.rlAds = null;
    target.rvLocationListHome = null;
    target.ivCancelSearch = null;
    target.rlToolbarHomeScreen = null;
    target.rlNoCategoryFound = null;
    target.iBtnSearchLocation = null;
    target.llCategory = null;
    target.iBtnMapNavigation = null;
    target.rlSearchView = null;
    target.cvBlankListMsg = null;
    target.edtSearch = null;
    target.progressBar = null;
    target.tvNoCategoryDataFound = null;
    target.adView = null;
    target.fabAddNewLocation = null;

    // Detaching the listeners means the views no longer hold listener objects that were given the
    // activity.
    ivCancelSearchView.setOnClickListener(null);
    ivCancelSearchView = null;
    iBtnSearchLocationView.setOnClickListener(null);
    iBtnSearchLocationView = null;
    iBtnMapNavigationView.setOnClickListener(null);
    iBtnMapNavigationView = null;
    fabAddNewLocationView.setOnClickListener(null);
    fabAddNewLocationView = null;
  }
}
