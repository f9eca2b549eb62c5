package com.taltavio.experteletips;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows an app open ad when the whole process returns to the foreground. It tracks the front
 * activity through activity callbacks, because the ad must be shown on an activity.
 */
public class AdMobAppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    // Activity currently in the foreground; the ad is shown on it.
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private MY_MyApplication myApplication;
    private long loadTime = 0;

    // True if an app open ad is currently showing.
    private static boolean isShowingAd = false;

    /**
     * Both registrations happen here, so every instance adds its own set of callbacks. Nothing
     * keeps a reference to the manager except these registrations.
     */
    public AdMobAppOpenManager(MY_MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Age check on the cached ad. With numHours 4 the limit is 4 * 3600000 = 14400000 ms. An ad
     * loaded 14400001 ms ago counts as expired. A loadTime of 0, meaning no ad ever loaded, also
     * counts as expired.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * when switching between its own activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart");
        showAdIfAvailable();
    }


    /**
     * Request an ad.
     */
    public void loadAd() {

        // Do not load an ad if an unexpired one is already available.
        if (isAdAvailable()) {
            return;
        }

        // A successful load only stores the ad and its load time. A failed load only logs, so
        // nothing retries until loadAd is called again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                    }
                };
        AdRequest request = createAdRequest();
        // A request goes out only when canLoadAds() is true and the first splash item's openAdMode
        // is "openapp". Every other mode makes no request. splashItems must hold at least one item
        // by this point.
        if (AppOpenAdManager.canLoadAds()) {

            if (MY_SplashScreen.splashItems.get(0).openAdMode.equals("openapp")) {
                AppOpenAd.load(
                        myApplication,  AdUnitIds.admobOpenAdId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (MY_SplashScreen.splashItems.get(0).openAdMode.equals("admob")) {

            } else if (MY_SplashScreen.splashItems.get(0).openAdMode.equals("fb")) {

            } else if (MY_SplashScreen.splashItems.get(0).openAdMode.equals("off")) {

            } else if (MY_SplashScreen.splashItems.get(0).openAdMode.equals("start")) {

            }

        }

    }


    /**
     * Check if app open ad is available to show.
     *
     * @return true if an unexpired app open ad is available.
     */
    public boolean isAdAvailable() {
        // An ad is usable for four hours after it loads.
        return (appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4));
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {

            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        // The ad must be cleared before loadAd() runs, because loadAd returns
                        // early while isAdAvailable() still sees the old ad.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        /**
                         * Called when fullscreen content failed to show.
                         * @param adError the error.
                         */
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("AppOpenManager", adError.getMessage());
                            // The ad that failed is dropped, so a fresh one loads.
                            appOpenAd = null;
                            loadAd();
                        }

                        /**
                         * Called when fullscreen content is shown.
                         */
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // isShowingAd is static, so it is shared by every instance. It blocks
                            // a second show until the ad is dismissed.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity comes from the activity callbacks and becomes null after any
            // activity is destroyed.
            appOpenAd.show(currentActivity);
        } else {

            Log.d("AppOpenManager", "Can not show ad.");
            // Every foreground return without a usable ad starts a load, so a later return can
            // show one.
            loadAd();
        }
    }

    // ActivityLifecycleCallback methods.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("TAG", "onActivityStarted:11====> " + currentActivity);
        // The front activity is recorded on both start and resume, so the ad goes to whichever
        // activity is in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("TAG", "onActivityStarted:22====> " + currentActivity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that was not current.
        currentActivity = null;
    }
}
