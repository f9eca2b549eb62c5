/* Stand-in for the Audience Network SDK (not the real SDK): only the members the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import adstandin.StandInAds;

/** A loaded native ad with fixed stand-in texts; its media and icon show as coloured areas. */
public class NativeAd extends NativeAdBase {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(final NativeLoadAdConfig config) {
        StandInAds.later(new Runnable() {
            @Override
            public void run() {
                if (StandInAds.loads(placementId)) {
                    config.listener.onAdLoaded(NativeAd.this);
                } else {
                    config.listener.onError(NativeAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /**
     * Does nothing here; the real SDK releases the views it registered for the ad.
     */
    public void unregisterView() {
    }

    /**
     * Only colours the media and icon views and ignores the given view and clickable views, on
     * which the real SDK tracks clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        mediaView.setBackgroundColor(0xFF80CBC4);
        iconView.setBackgroundColor(0xFF00897B);
    }

    public String getAdvertiserName() {
        return "Audience Network native ad";
    }

    public String getAdBodyText() {
        return "A stand-in for a native ad.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
