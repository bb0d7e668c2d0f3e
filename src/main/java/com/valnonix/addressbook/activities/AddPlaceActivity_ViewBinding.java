/*
 * Connects an AddPlaceActivity to the views of its inflated layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id,
 * casts it to the declared widget type and stores it in a field of the activity. Thirteen of those
 * views also get a debouncing click listener that passes the tapped view to the activity's single
 * onClick(View). The private View fields keep those thirteen views so unbind can strip their
 * listeners. The constructor must run on the UI thread against an inflated layout, and calling
 * unbind a second time throws.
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

public class AddPlaceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It is set in the constructor and nulled by unbind, so
     * null here means the binding is already cleared, and that drives the double-unbind check.
     */
    private AddPlaceActivity target;

    /**
     * Each of these holds one clickable view as it was found, so unbind can clear its listener
     * even after the activity's own field for it has been nulled.
     */
    private View ivCloseView;
    private View ivEditAddContactView;
    private View ivCloseEmailView;
    private View ivAddEmailView;
    private View rlSaveView;
    private View ivAddContactView;
    private View ivEditMailView;
    private View ivBackView;
    private View ivEditLongitudeView;
    private View rlPickFromMapView;
    private View rlContactView;
    private View rlMailView;
    private View ivEditLatitudeView;

    /**
     * Runs each lookup in turn and fails fast. findRequiredViewAsType and findRequiredView throw
     * if the id is absent from source, and the cast helpers throw if the view is not of the named
     * class. A layout change that removes or retypes any of these forty views therefore stops the
     * activity at bind time rather than leaving a null field. The quoted strings only feed those
     * error messages.
     */
    @UiThread
    public AddPlaceActivity_ViewBinding(AddPlaceActivity target, View source) {
        this.target = target;

        // A single scratch variable, reused for every view that needs both a field and a listener.
        View view;
        // ivSave is only stored and gets no listener here; the clickable save area is rlSave
        // below.
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
        target.cvMap = Utils.findRequiredViewAsType(source, R.id.cvMap, "field 'cvMap'", CardView.class);
        // Clickable views take two steps. findRequiredView gets the untyped view, castView narrows
        // it for the activity field, and the untyped reference is kept in ivCloseView for unbind.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The listener captures the constructor's target parameter, not the field, so it keeps the
        // activity reachable until unbind removes it from the view. DebouncingOnClickListener
        // suppresses rapid repeat clicks. All thirteen listeners call the same onClick, so the
        // activity must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", CustomEditText.class);
        target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
        target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ivEditAddContact, "field 'ivEditAddContact' and method 'onClick'");
        target.ivEditAddContact = Utils.castView(view, R.id.ivEditAddContact, "field 'ivEditAddContact'", ImageView.class);
        ivEditAddContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCloseEmail, "field 'ivCloseEmail' and method 'onClick'");
        target.ivCloseEmail = Utils.castView(view, R.id.ivCloseEmail, "field 'ivCloseEmail'", ImageView.class);
        ivCloseEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tvLatitude, "field 'tvLatitude'", CustomTextView.class);
        // Field names do not always match the ids: edtAddress reads R.id.edt_Address, and
        // edtDescription below reads R.id.edt_Description. Renaming either id in the layout needs
        // the matching change here.
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_Address, "field 'edtAddress'", CustomEditText.class);
        target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tvContactTitle, "field 'tvContactTitle'", CustomTextView.class);
        target.tvNameofMail = Utils.findRequiredViewAsType(source, R.id.tvNameofMail, "field 'tvNameofMail'", CustomTextView.class);
        target.rlAddedContact = Utils.findRequiredViewAsType(source, R.id.rlAddedContact, "field 'rlAddedContact'", RelativeLayout.class);
        target.tvPickFromMap = Utils.findRequiredViewAsType(source, R.id.tvPickFromMap, "field 'tvPickFromMap'", CustomTextView.class);
        target.tvContactError = Utils.findRequiredViewAsType(source, R.id.tvContactError, "field 'tvContactError'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.ivAddEmail, "field 'ivAddEmail' and method 'onClick'");
        target.ivAddEmail = Utils.castView(view, R.id.ivAddEmail, "field 'ivAddEmail'", ImageView.class);
        ivAddEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSave, "field 'rlSave' and method 'onClick'");
        target.rlSave = Utils.castView(view, R.id.rlSave, "field 'rlSave'", RelativeLayout.class);
        rlSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", CustomTextView.class);
        target.rlLatitude = Utils.findRequiredViewAsType(source, R.id.rlLatitude, "field 'rlLatitude'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivAddContact, "field 'ivAddContact' and method 'onClick'");
        target.ivAddContact = Utils.castView(view, R.id.ivAddContact, "field 'ivAddContact'", ImageView.class);
        ivAddContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ad banner is only bound as a field; nothing in this class loads or configures it.
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
        view = Utils.findRequiredView(source, R.id.ivEditMail, "field 'ivEditMail' and method 'onClick'");
        target.ivEditMail = Utils.castView(view, R.id.ivEditMail, "field 'ivEditMail'", ImageView.class);
        ivEditMailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cvCategory, "field 'cvCategory'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlAddedMail = Utils.findRequiredViewAsType(source, R.id.rlAddedMail, "field 'rlAddedMail'", RelativeLayout.class);
        target.tvNumberofContact = Utils.findRequiredViewAsType(source, R.id.tvNumberofContact, "field 'tvNumberofContact'", CustomTextView.class);
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tvLongitude, "field 'tvLongitude'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.ivEditLongitude, "field 'ivEditLongitude' and method 'onClick'");
        target.ivEditLongitude = Utils.castView(view, R.id.ivEditLongitude, "field 'ivEditLongitude'", ImageView.class);
        ivEditLongitudeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPickFromMap, "field 'rlPickFromMap' and method 'onClick'");
        target.rlPickFromMap = Utils.castView(view, R.id.rlPickFromMap, "field 'rlPickFromMap'", RelativeLayout.class);
        rlPickFromMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", CustomTextView.class);
        target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rlLongitude, "field 'rlLongitude'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlContact, "field 'rlContact' and method 'onClick'");
        target.rlContact = Utils.castView(view, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
        rlContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNameofContact = Utils.findRequiredViewAsType(source, R.id.tvNameofContact, "field 'tvNameofContact'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.rlMail, "field 'rlMail' and method 'onClick'");
        target.rlMail = Utils.castView(view, R.id.rlMail, "field 'rlMail'", RelativeLayout.class);
        rlMailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_Description, "field 'edtDescription'", CustomEditText.class);
        target.cvTitle = Utils.findRequiredViewAsType(source, R.id.cvTitle, "field 'cvTitle'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ivEditLatitude, "field 'ivEditLatitude' and method 'onClick'");
        target.ivEditLatitude = Utils.castView(view, R.id.ivEditLatitude, "field 'ivEditLatitude'", ImageView.class);
        ivEditLatitudeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The category spinner is bound without any item-selected listener here.
        target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
        target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    }

    /**
     * Releases the binding in a fixed order. It takes and clears this.target first, then nulls all
     * forty activity fields, then detaches and drops the thirteen listeners. The listeners must be
     * cleared because each one holds the activity, and leaving them would keep it alive as long as
     * the views live.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddPlaceActivity target = this.target;
        // A second call finds target already null and throws rather than doing nothing; only the
        // first call changes state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every one of these activity fields reads null, so activity code must
        // not touch them once unbound.
        target.ivSave = null;
        target.cvMap = null;
        target.ivClose = null;
        target.edtTitle = null;
        target.cvAddress = null;
        target.cvDescription = null;
        target.ivEditAddContact = null;
        target.ivCloseEmail = null;
        target.tvLatitude = null;
        target.edtAddress = null;
        target.tvContactTitle = null;
        target.tvNameofMail = null;
        target.rlAddedContact = null;
        target.tvPickFromMap = null;
        target.tvContactError = null;
        target.ivAddEmail = null;
        target.rlSave = null;
        target.tvMail = null;
        target.rlLatitude = null;
        target.ivAddContact = null;
        target.adView = null;
        target.ivEditMail = null;
        target.cvCategory = null;
        target.ivBack = null;
        target.rlAddedMail = null;
        target.tvNumberofContact = null;
        target.tvLongitude = null;
        target.ivEditLongitude = null;
        target.rlPickFromMap = null;
        target.ivMap = null;
        target.tvToolbar = null;
        target.rlLongitude = null;
        target.rlContact = null;
        target.tvNameofContact = null;
        target.rlMail = null;
        target.edtDescription = null;
        target.cvTitle = null;
        target.ivEditLatitude = null;
        target.spCategory = null;
        target.rlAds = null;

        // Listeners are removed through the saved View references, not the activity fields,
        // because those were set to null just above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivEditAddContactView.setOnClickListener(null);
        ivEditAddContactView = null;
        ivCloseEmailView.setOnClickListener(null);
        ivCloseEmailView = null;
        ivAddEmailView.setOnClickListener(null);
        ivAddEmailView = null;
        rlSaveView.setOnClickListener(null);
        rlSaveView = null;
        ivAddContactView.setOnClickListener(null);
        ivAddContactView = null;
        ivEditMailView.setOnClickListener(null);
        ivEditMailView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivEditLongitudeView.setOnClickListener(null);
        ivEditLongitudeView = null;
        rlPickFromMapView.setOnClickListener(null);
        rlPickFromMapView = null;
        rlContactView.setOnClickListener(null);
        rlContactView = null;
        rlMailView.setOnClickListener(null);
        rlMailView = null;
        ivEditLatitudeView.setOnClickListener(null);
        ivEditLatitudeView = null;
    }
}
