/* Stand-in for the Audience Network SDK (not the real SDK): only the members the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import adstandin.StandInAds;

/** A banner: a text view that shows a label once loaded. */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private final StandInAds.Loader loader = new StandInAds.Loader();
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        loader.load(new Runnable() {
            @Override
            public void run() {
                if (!StandInAds.loads(placementId)) {
                    if (listener != null) {
                        listener.onError(AdView.this, new AdError("No fill"));
                    }
                    return;
                }
                // A filled banner here is only fixed text on a coloured background, unlike the
                // real SDK, which renders the ad it fetched.
                setText("Audience Network banner");
                setBackgroundColor(0xFFB2DFDB);
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public static class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
