package com.valnonix.addressbook.utils;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Banner and interstitial ads. The banner's container shows only while an ad is loaded; the
 * interstitial prepared by initInterstitial is shown only once it has loaded.
 */
public class AdsUtils {

    private static InterstitialAd interstitialAd;

    public static void loadBanner(final RelativeLayout container, AdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void initInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
