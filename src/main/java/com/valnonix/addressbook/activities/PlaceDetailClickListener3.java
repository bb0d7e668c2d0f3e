/*
 * Passes each click that ButterKnife's debouncing base class lets through to the
 * PlaceDetailActivity's onClick method, handing it the clicked view unchanged.
 */
package com.valnonix.addressbook.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PlaceDetailClickListener3 extends DebouncingOnClickListener {

	PlaceDetailClickListener3(PlaceDetailActivity_ViewBinding viewbinding, PlaceDetailActivity activity) {
		binding = viewbinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}

	final PlaceDetailActivity_ViewBinding binding;
	final PlaceDetailActivity activity;

}
