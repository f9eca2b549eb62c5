/* Stand-in for the StartApp SDK (not the real SDK): only the members the app calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import adstandin.StandInAds;

public class StartAppAd {
    public static void showAd(Context context) {
        Runnable nothing = new Runnable() {
            @Override
            public void run() {
            }
        };
        StandInAds.showFullScreen(context, "StartApp ad", nothing, nothing);
    }
}
