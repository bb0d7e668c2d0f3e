/*
 * Copies views from the inflated layout into PlaceDetailActivity's fields and wires the clickable
 * ones. The constructor finds each view by id in source and assigns it to the activity. For each
 * clickable view it also keeps its own reference and attaches a listener built from this binding
 * and the activity. unbind() later nulls every field it set and then detaches those listeners, so
 * it needs the references kept here, not the activity's fields. Both the constructor and unbind()
 * must run on the UI thread, and unbind() may run only once per binding.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.github.glomadrian.materialanimatedswitch.MaterialAnimatedSwitch;
import com.google.android.gms.ads.AdView;

/**
 * Binds PlaceDetailActivity's views into its fields and sends each of the eleven clickable views
 * through one of PlaceDetailClickListener1 to 11 to onClick(View). unbind() reverses all of it.
 */
public class PlaceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null until unbind() clears it, and that null is how a
   * second unbind() is detected.
   */
  private PlaceDetailActivity target;
  /**
   * The clickable views are held here as plain Views, apart from the activity's typed fields.
   * unbind() nulls those fields before it removes listeners, so it needs these copies to reach the
   * same views afterwards.
   */
  private View ivBackView;
  private View ivCopyLinkView;
  private View ivShareLinkView;
  private View ivNavigateOnMapView;
  private View ivCallView;
  private View ivMessageView;
  private View iBtnEditLocationView;
  private View iBtnDeleteLocationView;
  private View tvDistanceInKmView;
  private View iBtnMapNavigationView;
  private View ivComposeMailView;

  /**
   * Runs on the main thread because it touches views and sets listeners. A missing id or a view of
   * the wrong class makes the Utils lookup throw, and the quoted text names the field in the
   * message.
   */
  @UiThread
  public PlaceDetailActivity_ViewBinding(PlaceDetailActivity target, View source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view. It lets one lookup feed the typed
    // field, the private reference and setOnClickListener.
    View view;
    // Views that are not clickable use findRequiredViewAsType, which finds and casts in one step;
    // no listener or private reference is kept for them.
    target.tvLattitude = Utils.findRequiredViewAsType(source, R.id.tvLattitude, "field 'tvLattitude'", CustomTextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tvLongitude, "field 'tvLongitude'", CustomTextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", CustomTextView.class);
    target.tvNameofContact = Utils.findRequiredViewAsType(source, R.id.tvNameofContact, "field 'tvNameofContact'", CustomTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", CustomTextView.class);
    // tvDistanceInKm is a text view but still takes clicks. It is found untyped first so the same
    // instance can be cast into the field and also stored in tvDistanceInKmView.
    view = Utils.findRequiredView(source, R.id.tvDistanceInKm, "field 'tvDistanceInKm' and method 'onClick'");
    target.tvDistanceInKm = Utils.castView(view, R.id.tvDistanceInKm, "field 'tvDistanceInKm'", CustomTextView.class);
    tvDistanceInKmView = view;
    // Listener numbers follow the views, not the binding order. Here the distance text, bound
    // first, gets listener 9, while ivBack gets listener 1 further down.
    view.setOnClickListener(new PlaceDetailClickListener9(this, target));
    target.tvNameOfMail = Utils.findRequiredViewAsType(source, R.id.tvNameOfMail, "field 'tvNameOfMail'", CustomTextView.class);
    target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.tvEmailId, "field 'tvEmailId'", CustomTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", CustomTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextView.class);
    // The copy-link, share-link and navigate-on-map icons follow the same four steps: find, cast
    // into the field, keep the reference, attach the listener.
    view = Utils.findRequiredView(source, R.id.ivCopyLink, "field 'ivCopyLink' and method 'onClick'");
    target.ivCopyLink = Utils.castView(view, R.id.ivCopyLink, "field 'ivCopyLink'", ImageView.class);
    ivCopyLinkView = view;
    view.setOnClickListener(new PlaceDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ivShareLink, "field 'ivShareLink' and method 'onClick'");
    target.ivShareLink = Utils.castView(view, R.id.ivShareLink, "field 'ivShareLink'", ImageView.class);
    ivShareLinkView = view;
    view.setOnClickListener(new PlaceDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ivNavigateOnMap, "field 'ivNavigateOnMap' and method 'onClick'");
    target.ivNavigateOnMap = Utils.castView(view, R.id.ivNavigateOnMap, "field 'ivNavigateOnMap'", ImageView.class);
    ivNavigateOnMapView = view;
    view.setOnClickListener(new PlaceDetailClickListener4(this, target));
    // These layout containers and the cards further down are bound only for the activity to use;
    // none of them gets a click listener here.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rlLongitude, "field 'rlLongitude'", RelativeLayout.class);
    target.rlLattitude = Utils.findRequiredViewAsType(source, R.id.rlLattitude, "field 'rlLattitude'", RelativeLayout.class);
    target.rlContactNameNumber = Utils.findRequiredViewAsType(source, R.id.rlContactNameNumber, "field 'rlContactNameNumber'", RelativeLayout.class);
    target.rlMail = Utils.findRequiredViewAsType(source, R.id.rlMail, "field 'rlMail'", RelativeLayout.class);
    target.rlMailContent = Utils.findRequiredViewAsType(source, R.id.rlMailContent, "field 'rlMailContent'", RelativeLayout.class);
    // The notification switch is bound as a MaterialAnimatedSwitch with no listener from this
    // binding.
    target.switchNotificationOnOff = Utils.findRequiredViewAsType(source, R.id.switchNotificationOnOff, "field 'switchNotificationOnOff'", MaterialAnimatedSwitch.class);
    target.rlMessageCall = Utils.findRequiredViewAsType(source, R.id.rlMessageCall, "field 'rlMessageCall'", RelativeLayout.class);
    // The edit and delete buttons are ImageButtons, so castView checks for that class rather than
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iBtnEditLocation, "field 'iBtnEditLocation' and method 'onClick'");
    target.iBtnEditLocation = Utils.castView(view, R.id.iBtnEditLocation, "field 'iBtnEditLocation'", ImageButton.class);
    iBtnEditLocationView = view;
    view.setOnClickListener(new PlaceDetailClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.iBtnDeleteLocation, "field 'iBtnDeleteLocation' and method 'onClick'");
    target.iBtnDeleteLocation = Utils.castView(view, R.id.iBtnDeleteLocation, "field 'iBtnDeleteLocation'", ImageButton.class);
    iBtnDeleteLocationView = view;
    view.setOnClickListener(new PlaceDetailClickListener8(this, target));
    target.cvMap = Utils.findRequiredViewAsType(source, R.id.cvMap, "field 'cvMap'", CardView.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new PlaceDetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new PlaceDetailClickListener6(this, target));
    // The back icon is bound late in the sequence, yet it is the first view that unbind()
    // detaches.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new PlaceDetailClickListener1(this, target));
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", CustomTextView.class);
    // This map-navigation button and the ivNavigateOnMap icon are separate views with separate
    // listeners.
    view = Utils.findRequiredView(source, R.id.iBtnMapNavigation, "field 'iBtnMapNavigation' and method 'onClick'");
    target.iBtnMapNavigation = Utils.castView(view, R.id.iBtnMapNavigation, "field 'iBtnMapNavigation'", ImageButton.class);
    iBtnMapNavigationView = view;
    view.setOnClickListener(new PlaceDetailClickListener10(this, target));
    target.tvLongitudeLabel = Utils.findRequiredViewAsType(source, R.id.tvLongitudeLabel, "field 'tvLongitudeLabel'", CustomTextView.class);
    target.tvLatitudeLabel = Utils.findRequiredViewAsType(source, R.id.tvLatitudeLabel, "field 'tvLatitudeLabel'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivComposeMail, "field 'ivComposeMail' and method 'onClick'");
    target.ivComposeMail = Utils.castView(view, R.id.ivComposeMail, "field 'ivComposeMail'", ImageView.class);
    ivComposeMailView = view;
    view.setOnClickListener(new PlaceDetailClickListener11(this, target));
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    target.rlLocationAlarams = Utils.findRequiredViewAsType(source, R.id.rlLocationAlarams, "field 'rlLocationAlarams'", RelativeLayout.class);
    target.rlComposeMail = Utils.findRequiredViewAsType(source, R.id.rlComposeMail, "field 'rlComposeMail'", RelativeLayout.class);
    target.rlGoogleMapLink = Utils.findRequiredViewAsType(source, R.id.rlGoogleMapLink, "field 'rlGoogleMapLink'", RelativeLayout.class);
    // The layout id ad_view feeds the field adView; the description string quotes the field name,
    // not the id.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // Last lookup. By this point the activity's 41 fields are set, and 11 views have listeners and
    // private references.
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
  }

  /**
   * Undoes the constructor in two passes: first the activity's fields, then the listeners on the
   * kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so that this.target can be cleared before the fields are nulled
    // through the local.
    PlaceDetailActivity target = this.target;
    // A second call finds target null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so any later call sees the bindings as gone.
    this.target = null;

    // The same 41 fields the constructor assigned, each set back to null.
    target.tvLattitude = null;
    target.tvLongitude = null;
    target.tvCategory = null;
    target.tvNameofContact = null;
    target.tvNumber = null;
    target.tvDistanceInKm = null;
    target.tvNameOfMail = null;
    target.tvEmailId = null;
    target.tvAddress = null;
    target.tvDescription = null;
    target.ivCopyLink = null;
    target.ivShareLink = null;
    target.ivNavigateOnMap = null;
    target.rlMap = null;
    target.rlLongitude = null;
    target.rlLattitude = null;
    target.rlContactNameNumber = null;
    target.rlMail = null;
    target.rlMailContent = null;
    target.switchNotificationOnOff = null;
    target.rlMessageCall = null;
    target.iBtnEditLocation = null;
    target.iBtnDeleteLocation = null;
    target.cvMap = null;
    target.cvAddress = null;
    target.cvDescription = null;
    target.ivCall = null;
    target.ivMessage = null;
    target.ivBack = null;
    target.rlToolbar = null;
    target.tvToolbar = null;
    target.iBtnMapNavigation = null;
    target.tvLongitudeLabel = null;
    target.tvLatitudeLabel = null;
    target.ivComposeMail = null;
    target.rlContact = null;
    target.rlLocationAlarams = null;
    target.rlComposeMail = null;
    target.rlGoogleMapLink = null;
    target.adView = null;
    target.rlAds = null;

    // Removing each listener drops its reference to this binding and the activity. The order
    // differs from the binding order, and nothing depends on it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCopyLinkView.setOnClickListener(null);
    ivCopyLinkView = null;
    ivShareLinkView.setOnClickListener(null);
    ivShareLinkView = null;
    ivNavigateOnMapView.setOnClickListener(null);
    ivNavigateOnMapView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    iBtnEditLocationView.setOnClickListener(null);
    iBtnEditLocationView = null;
    iBtnDeleteLocationView.setOnClickListener(null);
    iBtnDeleteLocationView = null;
    tvDistanceInKmView.setOnClickListener(null);
    tvDistanceInKmView = null;
    iBtnMapNavigationView.setOnClickListener(null);
    iBtnMapNavigationView = null;
    ivComposeMailView.setOnClickListener(null);
    // With this last line every private reference is null, matching the cleared target.
    ivComposeMailView = null;
  }
}
