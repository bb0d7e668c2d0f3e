package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Maps' SupportMapFragment (the renderer lives in the Play services app):
 * shows the stand-in map's plain view.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        return map.view;
    }

    @Override
    public void onResume() {
        super.onResume();
        map.setReady();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        map.whenReady(callback);
    }
}
