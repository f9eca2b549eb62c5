/* Stand-in for the Audience Network SDK (not the real SDK): only the members the app calls. */
package com.facebook.ads;

import android.content.Context;

import adstandin.StandInAds;

/** A load's answer goes to the listener set by then. */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private final StandInAds.Loader loader = new StandInAds.Loader();
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        loader.load(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (StandInAds.loads(placementId)) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /**
     * Shows a fixed label full screen whether or not a load succeeded, while the real SDK shows
     * only a loaded ad.
     */
    public void show() {
        StandInAds.showFullScreen(context, "Audience Network interstitial", new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
