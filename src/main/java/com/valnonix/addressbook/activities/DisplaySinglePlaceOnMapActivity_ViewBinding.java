/*
 * Binds DisplaySinglePlaceOnMapActivity's toolbar title and back arrow from its inflated layout
 * and releases them in unbind, following ButterKnife's Unbinder contract. Both lookups throw if
 * the id is missing or the view has the wrong type. Only the back arrow gets a debouncing click
 * listener, which calls the activity's no-argument onClick.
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
import com.valnonix.addressbook.utils.view.CustomTextView;

public class DisplaySinglePlaceOnMapActivity_ViewBinding implements Unbinder {
    private DisplaySinglePlaceOnMapActivity target;

    private View ivBackView;

    @UiThread
    public DisplaySinglePlaceOnMapActivity_ViewBinding(DisplaySinglePlaceOnMapActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is not passed on, because the activity's onClick takes no
                // arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplaySinglePlaceOnMapActivity target = this.target;
        // A second unbind throws. The listener is removed through ivBackView because target.ivBack
        // is nulled just before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbar = null;
        target.ivBack = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
