/*
 * Passes each click that ButterKnife's debouncing base class lets through to the
 * EditPlaceActivity's onClick, handing it the clicked view unchanged.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditPlaceClickListener11 extends DebouncingOnClickListener {

	EditPlaceClickListener11(EditPlaceActivity_ViewBinding viewbinding, EditPlaceActivity activity) {
		binding = viewbinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

	final EditPlaceActivity_ViewBinding binding;
	final EditPlaceActivity activity;

}
