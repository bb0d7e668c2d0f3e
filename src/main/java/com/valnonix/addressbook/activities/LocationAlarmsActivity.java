/*
 * Shows the saved locations that have alarms, with a banner ad and an interstitial shown on
 * leaving. onCreate prepares the interstitial and banner, then loadAlarms creates the database
 * helper, configures the list and starts LocationAlarmsLoadTask. The back arrow and the system
 * back key both leave through onBackPressed.
 */
package com.valnonix.addressbook.activities;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnonix.addressbook.R;
import com.valnonix.addressbook.adapter.AlarmAdapter;
import com.valnonix.addressbook.database.LocationDatabaseHelper;
import com.valnonix.addressbook.model.Location2;
import com.valnonix.addressbook.utils.AdsUtils;
import com.google.android.gms.ads.AdView;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;

public class LocationAlarmsActivity extends BaseActivity {

    private static final String TAG = LocationAlarmsActivity.class.getName();
    ArrayList<Location2> alarmLocations = new ArrayList<>();
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvLocationListAlarms)
    RecyclerView rvLocationListAlarms;
    LocationDatabaseHelper addressDatabase;
    @BindView(R.id.cvNoLocationAlarmFound)
    CardView cvNoLocationAlarmFound;
    @BindView(R.id.progressBar)
    MKLoader progressBar;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.ad_view)
    AdView adView;
    AlarmAdapter alarmAdapter;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_location_alarms;
    }

    public void loadAlarms() {
        // The helper and layout manager are in place before the load task starts.
        addressDatabase = new LocationDatabaseHelper(getApplicationContext());
        setupRecyclerView();
        new LocationAlarmsLoadTask(this).execute();
    }

    public void setupRecyclerView() {
        rvLocationListAlarms.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvLocationListAlarms.setLayoutManager(layoutManager);
    }

    @Override
    public void onBackPressed() {
        // The ad is requested before the activity finishes; initInterstitial in onCreate prepares
        // it.
        AdsUtils.showInterstitial();
        super.onBackPressed();
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        // Routes the back arrow through onBackPressed so it shows the same interstitial.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsUtils.initInterstitial(this);
        AdsUtils.loadBanner(rlAds, adView);
        loadAlarms();
    }
}
