/*
 * Passes each click that ButterKnife's debouncing base class lets through to the
 * AddPlaceActivity's onClick, handing it the clicked view unchanged.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddPlaceClickListener8 extends DebouncingOnClickListener {

	AddPlaceClickListener8(AddPlaceActivity_ViewBinding viewbinding, AddPlaceActivity activity) {
		binding = viewbinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

	final AddPlaceActivity_ViewBinding binding;
	final AddPlaceActivity activity;

}
