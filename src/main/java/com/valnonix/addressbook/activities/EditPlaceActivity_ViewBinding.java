/*
 * Connects an EditPlaceActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by id and casts it into the matching activity field. For
 * thirteen clickable views it also installs a debouncing listener that forwards to the activity's
 * single onClick(View), and keeps those views in this object's own fields. unbind may be called at
 * most once; afterwards the activity's fields are null and the listeners are removed.
 */
package com.valnonix.addressbook.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.utils.view.CustomEditText;
import com.valnonix.addressbook.utils.view.CustomTextView;
import com.google.android.gms.ads.AdView;

public class EditPlaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private EditPlaceActivity target;

  /**
   * Each *View field holds a clickable view only so unbind can remove the listener installed on
   * it; the activity's own field for that view is cleared separately.
   */
  private View ivEditAddContactView;

  private View rlSaveView;

  private View ivEditMailView;

  private View ivAddContactView;

  private View ivBackView;

  private View ivCloseEmailView;

  private View ivAddEmailView;

  private View rlPickFromMapView;

  private View rlMailView;

  private View ivEditLongitudeView;

  private View rlContactView;

  private View ivEditLatitudeView;

  private View ivCloseView;

  /**
   * Must run on the UI thread, with source being a root that contains all these ids.
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field from
   * the description string, when an id is missing. The cast calls throw when the view is of
   * another type. A layout change that drops or retypes one of these views therefore fails here
   * rather than later with a null field.
   */
  @UiThread
  public EditPlaceActivity_ViewBinding(EditPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tvLongitude, "field 'tvLongitude'", CustomTextView.class);
    // Clickable views take two steps: find the raw View, then cast it into the typed field. The
    // same View object can then be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivEditAddContact, "field 'ivEditAddContact' and method 'onClick'");
    target.ivEditAddContact = Utils.castView(view, R.id.ivEditAddContact, "field 'ivEditAddContact'", ImageView.class);
    ivEditAddContactView = view;
    // Every listener here calls the same target.onClick(v), so the activity must tell the views
    // apart by the id of v. DebouncingOnClickListener ignores further clicks on any debounced view
    // until a runnable it posts to the main thread has run, so a quick double tap does not run an
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rlSave, "field 'rlSave' and method 'onClick'");
    target.rlSave = Utils.castView(view, R.id.rlSave, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAddedMail = Utils.findRequiredViewAsType(source, R.id.rlAddedMail, "field 'rlAddedMail'", RelativeLayout.class);
    target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tvContactTitle, "field 'tvContactTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivEditMail, "field 'ivEditMail' and method 'onClick'");
    target.ivEditMail = Utils.castView(view, R.id.ivEditMail, "field 'ivEditMail'", ImageView.class);
    ivEditMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddContact, "field 'ivAddContact' and method 'onClick'");
    target.ivAddContact = Utils.castView(view, R.id.ivAddContact, "field 'ivAddContact'", ImageView.class);
    ivAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNameofContact = Utils.findRequiredViewAsType(source, R.id.tvNameofContact, "field 'tvNameofContact'", CustomTextView.class);
    target.rlLatitude = Utils.findRequiredViewAsType(source, R.id.rlLatitude, "field 'rlLatitude'", RelativeLayout.class);
    target.rlAddedContact = Utils.findRequiredViewAsType(source, R.id.rlAddedContact, "field 'rlAddedContact'", RelativeLayout.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", CustomTextView.class);
    // The layout id is edt_Description while the field is edtDescription; the description string
    // names the field, so an error points at the Java side.
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_Description, "field 'edtDescription'", CustomEditText.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvNumberofContact = Utils.findRequiredViewAsType(source, R.id.tvNumberofContact, "field 'tvNumberofContact'", CustomTextView.class);
    target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cvCategory, "field 'cvCategory'", CardView.class);
    target.tvContactError = Utils.findRequiredViewAsType(source, R.id.tvContactError, "field 'tvContactError'", CustomTextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tvLatitude, "field 'tvLatitude'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cvMap = Utils.findRequiredViewAsType(source, R.id.cvMap, "field 'cvMap'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivCloseEmail, "field 'ivCloseEmail' and method 'onClick'");
    target.ivCloseEmail = Utils.castView(view, R.id.ivCloseEmail, "field 'ivCloseEmail'", ImageView.class);
    ivCloseEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cvTitle = Utils.findRequiredViewAsType(source, R.id.cvTitle, "field 'cvTitle'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivAddEmail, "field 'ivAddEmail' and method 'onClick'");
    target.ivAddEmail = Utils.castView(view, R.id.ivAddEmail, "field 'ivAddEmail'", ImageView.class);
    ivAddEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.rlPickFromMap, "field 'rlPickFromMap' and method 'onClick'");
    target.rlPickFromMap = Utils.castView(view, R.id.rlPickFromMap, "field 'rlPickFromMap'", RelativeLayout.class);
    rlPickFromMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPickFromMap = Utils.findRequiredViewAsType(source, R.id.tvPickFromMap, "field 'tvPickFromMap'", CustomTextView.class);
    target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rlLongitude, "field 'rlLongitude'", RelativeLayout.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rlMail, "field 'rlMail' and method 'onClick'");
    target.rlMail = Utils.castView(view, R.id.rlMail, "field 'rlMail'", RelativeLayout.class);
    rlMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEditLongitude, "field 'ivEditLongitude' and method 'onClick'");
    target.ivEditLongitude = Utils.castView(view, R.id.ivEditLongitude, "field 'ivEditLongitude'", ImageView.class);
    ivEditLongitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContact, "field 'rlContact' and method 'onClick'");
    target.rlContact = Utils.castView(view, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNameofMail = Utils.findRequiredViewAsType(source, R.id.tvNameofMail, "field 'tvNameofMail'", CustomTextView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivEditLatitude, "field 'ivEditLatitude' and method 'onClick'");
    target.ivEditLatitude = Utils.castView(view, R.id.ivEditLatitude, "field 'ivEditLatitude'", ImageView.class);
    ivEditLatitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", CustomEditText.class);
    target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_Address, "field 'edtAddress'", CustomEditText.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlaceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as used even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the views, and the view tree behind them, be collected while
    // the activity object may still be referenced. After this, any activity code that reads these
    // fields gets null.
    target.tvLongitude = null;
    target.ivEditAddContact = null;
    target.cvAddress = null;
    target.rlSave = null;
    target.rlAddedMail = null;
    target.tvContactTitle = null;
    target.ivEditMail = null;
    target.ivAddContact = null;
    target.tvNameofContact = null;
    target.rlLatitude = null;
    target.rlAddedContact = null;
    target.rlAds = null;
    target.rlMap = null;
    target.tvMail = null;
    target.edtDescription = null;
    target.rlToolbar = null;
    target.tvNumberofContact = null;
    target.cvCategory = null;
    target.tvContactError = null;
    target.tvLatitude = null;
    target.ivBack = null;
    target.cvMap = null;
    target.ivCloseEmail = null;
    target.cvTitle = null;
    target.ivAddEmail = null;
    target.tvToolbar = null;
    target.rlPickFromMap = null;
    target.tvPickFromMap = null;
    target.rlLongitude = null;
    target.spCategory = null;
    target.rlMail = null;
    target.ivEditLongitude = null;
    target.rlContact = null;
    target.tvNameofMail = null;
    target.ivMap = null;
    target.ivEditLatitude = null;
    target.edtTitle = null;
    target.cvDescription = null;
    target.edtAddress = null;
    target.ivSave = null;
    target.ivClose = null;
    target.adView = null;

    // The listeners are anonymous classes that captured the activity, so detaching them breaks the
    // view-to-activity reference. Each kept View is then dropped as well.
    ivEditAddContactView.setOnClickListener(null);
    ivEditAddContactView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    ivEditMailView.setOnClickListener(null);
    ivEditMailView = null;
    ivAddContactView.setOnClickListener(null);
    ivAddContactView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseEmailView.setOnClickListener(null);
    ivCloseEmailView = null;
    ivAddEmailView.setOnClickListener(null);
    ivAddEmailView = null;
    rlPickFromMapView.setOnClickListener(null);
    rlPickFromMapView = null;
    rlMailView.setOnClickListener(null);
    rlMailView = null;
    ivEditLongitudeView.setOnClickListener(null);
    ivEditLongitudeView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
    ivEditLatitudeView.setOnClickListener(null);
    ivEditLatitudeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
