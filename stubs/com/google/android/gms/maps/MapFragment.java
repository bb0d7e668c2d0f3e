package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Google Maps' MapFragment, the framework-fragment form of SupportMapFragment: shows
 * the stand-in map's plain view.
 */
public class MapFragment extends Fragment {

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
