package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (ad service, not rebuilt). No ad server is
 * asked: every request ends, on the main thread, as a failure with ERROR_CODE_NO_FILL.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    void reportNoFill(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
        }
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
