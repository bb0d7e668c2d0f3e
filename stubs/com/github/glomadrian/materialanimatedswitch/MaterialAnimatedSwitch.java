package com.github.glomadrian.materialanimatedswitch;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the MaterialAnimatedSwitch widget library, which no registry serves: an on/off
 * switch drawn as a solid panel, green when on and grey when off. A tap flips it and tells the
 * listener; toggle() from code flips it without telling.
 */
public class MaterialAnimatedSwitch extends View {

    private boolean checked;
    private OnCheckedChangeListener listener;

    public MaterialAnimatedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        showState();
    }

    private void showState() {
        setBackgroundColor(checked ? Color.rgb(46, 125, 50) : Color.rgb(158, 158, 158));
    }

    public void toggle() {
        checked = !checked;
        showState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        toggle();
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }
        return super.performClick();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
