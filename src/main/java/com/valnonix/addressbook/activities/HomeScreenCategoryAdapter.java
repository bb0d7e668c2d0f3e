/*
 * String adapter for the home screen's category drop-down. It draws both the closed view and every
 * drop-down row in one light font loaded from the app's assets.
 */
package com.valnonix.addressbook.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HomeScreenCategoryAdapter extends ArrayAdapter<String> {
    final HomeScreenActivity activity;
    int layoutResId;
    Typeface typeface;

    public HomeScreenCategoryAdapter(HomeScreenActivity homeScreenActivity, Context context, int layoutResId, List<String> listCategory) {
        super(context, layoutResId, listCategory);
        activity = homeScreenActivity;
        this.layoutResId = layoutResId;
        // The font is loaded once per adapter and shared by every row, instead of being read from
        // assets each time a row is bound.
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/sanfranciscodisplay_light.otf");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast relies on the layout's root being a TextView, which the base adapter needs when
        // no field id is given. Recycled views get the typeface set again on each call.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(this.typeface);
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(this.typeface);
        return textView;
    }
}
