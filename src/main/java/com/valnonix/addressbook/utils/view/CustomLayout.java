/*
 * Layout paired with a GoogleMap that lets a custom view act as a live marker info window. While
 * the marker's window is shown, each touch is first offered to that view, translated into the
 * view's own coordinates. It reaches the normal child dispatch only if the view does not consume
 * it. Both setMapWithOffset and setMarkerWithInfoWindow must have supplied non-null values before
 * forwarding starts; until then touches go straight to the layout.
 */
package com.valnonix.addressbook.utils.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomLayout extends RelativeLayout {
    private GoogleMap map;
    private View infoWindowView;
    private Marker marker;
    private int infoWindowOffset;

    public CustomLayout(Context context) {
        super(context);

    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public void setMapWithOffset(GoogleMap map, int infoWindowOffset) {
        this.map = map;
        this.infoWindowOffset = infoWindowOffset;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        boolean eventSelfConsumed = false;

        if (marker != null && marker.isInfoWindowShown() && map != null && infoWindowView != null) {
            // Get the screen location of the marker
            Point point = map.getProjection().toScreenLocation(
                    marker.getPosition());

            // Get the duplicated event with offset added
            MotionEvent localizedEvent = MotionEvent.obtain(event);
            // The window is taken as centred above the marker and raised by infoWindowOffset, so
            // its top-left sits at (x - width/2, y - height - offset). Example: marker at (300,
            // 500), view 200x100, offset 20: a touch at (250, 400) arrives as (50, 20).
            localizedEvent.offsetLocation(-point.x + (infoWindowView.getWidth() / 2),
                    -point.y + infoWindowView.getHeight() + infoWindowOffset);

            // Dispatch the event with offset added to the info window
            eventSelfConsumed = infoWindowView.dispatchTouchEvent(localizedEvent);
        }

        if (!eventSelfConsumed) {
            // If not consumed by the info window, call the parent
            // dispatchTouchEvent
            return super.dispatchTouchEvent(event);
        }

        // A consumed touch is not passed on, so the layout's children never see it.
        return true;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindowView) {
        this.marker = marker;
        this.infoWindowView = infoWindowView;
    }
}
