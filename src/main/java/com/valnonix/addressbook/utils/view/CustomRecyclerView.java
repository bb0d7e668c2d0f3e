package com.valnonix.addressbook.utils.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.valnonix.addressbook.utils.KeyboardUtils;

/**
 * RecyclerView that follows its adapter's changes through AdapterChangeObserver and takes clicks
 * on itself through RecyclerClickListener.
 */
public class CustomRecyclerView extends RecyclerView {

    private final AdapterDataObserver adapterChangeObserver = new AdapterChangeObserver(this);

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new RecyclerClickListener(this));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterChangeObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterChangeObserver);
        }
    }

    /**
     * Lays the rows out again once the adapter's data has changed.
     */
    void onAdapterDataChanged() {
        requestLayout();
    }

    /**
     * A click on the list outside its rows hides the soft keyboard.
     */
    void handleItemClick(View view) {
        KeyboardUtils.hideKeyboard(null, view);
    }
}
