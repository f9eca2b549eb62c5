/*
 * Runs the launch screen: once storage permission is settled it posts the package name to a config
 * endpoint, turns each returned entry into an AdConfig in the static splashItems list, and copies
 * entry 0's ids into AdUnitIds for later screens. Entry 0's adType then picks one of four paths: a
 * Facebook Audience Network interstitial, a Google Mobile Ads interstitial, an app open ad, or no
 * ad. The hand-offs open MY_Start_Activity and finish the splash. A seven-second Timer runs
 * alongside the request. The fetch handler cancels it when it picks a path and checks
 * timeoutFired, so the timeout and the reply do not both move on. Dialogs and an overlay view
 * cover the screen while an ad loads.
 */
package com.taltavio.experteletips;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen has three loading covers: loadingDialog, built once for the app open path; adDialog,
 * built on each Facebook load; and the admobLayout overlay for the Google interstitial. The
 * hand-offs in the interstitial, timeout and no-ad paths add FLAG_ACTIVITY_NO_ANIMATION, and the
 * two app open hand-offs do not. Each hand-off calls finish, so Back from the start screen does
 * not return here.
 */
public class MY_SplashScreen extends AppCompatActivity {

    /**
     * The Google class is written with its full name because the short name InterstitialAd is
     * imported for the Facebook class held in interstitialAd below. loadAdmobInterstitial replaces
     * this object on each call.
     */
    private com.google.android.gms.ads.InterstitialAd splashInterstitial;
    private InterstitialAd interstitialAd;
    /**
     * Shared by every screen through the class. Entry 0 decides the splash path. A successful
     * fetchAppConfig clears the list before adding the new entries; a failed one appends its
     * fallback entry behind any entries already held.
     */
    public static ArrayList<AdConfig> splashItems = new ArrayList<>();
    /**
     * context and activity both refer to this activity once onCreate assigns them.
     * hasStoragePermission, requestStoragePermission and fetchAppConfig read them, so they must be
     * set before any of those run.
     */
    private Context context;
    private Activity activity;
    /**
     * Each activity instance has its own client. fetchAppConfig posts through it, and the
     * handler's callbacks drive the rest of the splash.
     */
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Found in onCreate under R.id.admob_showing. It is made visible when the Google interstitial
     * loads and hidden just before that ad is shown.
     */
    RelativeLayout admobLayout;

    /**
     * Holds the timeout created by startTimeoutTimer. It stays null until that method runs, so
     * each cancel site in the fetch handler checks for null first.
     */
    private Timer timer;
    /**
     * Set to true on the Timer's thread when the timeout has already opened the start screen. The
     * fetch handler reads it after cancelling the timer, so it does not open the start screen or
     * load an ad a second time.
     */
    boolean timeoutFired;

    /**
     * A new adDialog is built on each Facebook onAdLoaded. loadingDialog is built once in onCreate
     * and reused by showOpenAd and the app open callbacks.
     */
    private Dialog adDialog;
    private Dialog loadingDialog;

    /**
     * Each parsed entry overwrites this field, so after a successful fetch it holds the last
     * entry's check_localad value. onFailure copies that value into its fallback config.
     */
    boolean localAd;
    /**
     * Each of these is written from the response entry by entry and copied into that entry's
     * AdConfig. After the loop, each holds the value of the last element of data.
     */
    String splashMode, appOpenMode, startOneNativeMode, startNowNativeMode, guideBtnBannerMode, enterBannerMode, tipListBannerMode, detailBannerMode, exitBannerAdMode, guideBtnMode,
            enterBtnMode, tipsItemClickMode, exitNoMode, detailBackPressMode, tipsItemBackMode, guideBackMode, enterBackMode, startNowBackMode, startOneBannerMode,
            startNowBannerMode, exitNativeAdMode, guideBtnNativeMode, enterNativeMode, tipListFirstNativeMode, tipListOtherNativeMode,
            detailsNativeMode, tatoStartMode, startNowBtnMode, startOneBackMode, exitYesMode;


    /**
     * Only the "admob" branch of the fetch handler calls this, after it has cancelled the timer,
     * so from here only the listener's callbacks move the splash on. The ad unit id comes from
     * entry 0, which exists because the fetch fills splashItems before branching. The annotation
     * silences lint's missing-permission check for the ad calls.
     */
    @SuppressLint("MissingPermission")
    private void loadAdmobInterstitial() {

        try {
            splashInterstitial = new com.google.android.gms.ads.InterstitialAd(MY_SplashScreen.this);

            // Only when AdUnitIds.configLoaded is set are an id, a request and the listener attached.
            // Otherwise the new object is left as created.
            if (AdUnitIds.configLoaded) {

                splashInterstitial.setAdUnitId(splashItems.get(0).admobInterstitialId);
                // A default request with no targeting or extras. The listener attached below
                // receives the result of this load.
                AdRequest adRequest = new AdRequest.Builder().build();

                splashInterstitial.loadAd(adRequest);

                splashInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

                    // A failed load goes straight to the start screen without showing anything.
                    // The errorCode is not examined.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        if (splashItems.get(0).localAd) {
                            Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Show the loading overlay for two seconds, then show the ad
                        admobLayout.setVisibility(View.VISIBLE);
                        // A Handler built with no argument posts to the looper of the thread that
                        // calls onAdLoaded. After 2000 ms, HideAdRunnable removes the overlay and
                        // then shows the ad, so the ad opens over a cleared screen.
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }

                    // This class is declared inside the listener, so it reaches splashInterstitial
                    // and admobLayout through the enclosing instances.
                    class HideAdRunnable implements Runnable {
                        @Override
                        public void run() {
                            admobLayout.setVisibility(View.GONE);
                            splashInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    // Runs once the user closes the shown ad. Only then does the splash move on,
                    // so a loaded ad holds the splash open until it is dismissed.
                    @Override
                    public void onAdClosed() {
                        if (splashItems.get(0).localAd) {
                            Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Returns true if either permission is granted. For example, read granted and write denied
     * gives true, and no request is made. Only when both are denied does onCreate call
     * requestStoragePermission.
     */
    private boolean hasStoragePermission() {
        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        return writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                || readExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions in one system dialog with request code 1, the code that
     * onRequestPermissionsResult matches. Any other code falls through that switch and does
     * nothing.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    /**
     * A grant or a denial goes on: nothing here needs the storage. Only the empty result Android
     * delivers when the request is interrupted finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    // The same pair of calls as in onCreate, in the same order: the request starts
                    // first, then the timer that bounds how long its reply may take.
                    fetchAppConfig();
                    startTimeoutTimer();
                } else {
                    finish();
                }
                break;
            }
        }
    }


    /**
     * Epoch milliseconds of the last ad stored by onAdLoaded. The value 0 means none, and isAdFresh then
     * returns false.
     */
    private long lastAdTime = 0;

    /**
     * Holds the app open ad last passed to onAdLoaded. Together with lastAdTime it forms the
     * readiness check in isAppOpenAdReady. It starts null for each new activity, so the first
     * showOpenAd on a launch always loads.
     */
    private AppOpenAd appOpenAd = null;

    /**
     * Built in showOpenAd and attached to the loaded ad in onAdLoaded. It carries the app open
     * path's hand-off once the ad is dismissed.
     */
    FullScreenContentCallback fullScreenCallback;


    /**
     * Rebuilt on each loadAppOpenAd call and passed to AppOpenAd.load, which reports the result
     * through it.
     */
    private AppOpenAd.AppOpenAdLoadCallback adLoadCallback;

    /**
     * A plain request with no extras, used for each app open load.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * onAdFailedToLoad closes the loading dialog and opens the start screen, as the timer is
     * already cancelled.
     */
    private void loadAppOpenAd() {


        adLoadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The dialog shown by showOpenAd is dismissed before finish. A dialog
                        // still showing when its activity is destroyed leaks its window.
                        super.onAdFailedToLoad(loadAdError);


                        loadingDialog.dismiss();
                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        startActivity(i);
                        finish();
                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());

                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        loadingDialog.dismiss();

                        // The ad is shown as soon as it loads, with this activity as host. Unlike
                        // the two interstitial paths, this path adds no two-second wait.
                        ad.show(MY_SplashScreen.this);

                        ad.setFullScreenContentCallback(fullScreenCallback);
                        appOpenAd = ad;

                        // The load time is stamped here. isAdFresh measures from this value, so
                        // isAppOpenAdReady treats this ad as ready for the next four hours.
                        lastAdTime = new Date().getTime();

                    }


                };


        AdRequest request = buildAdRequest();


        // AdUnitIds.admobOpenAdId is written from entry 0 by fetchAppConfig, which runs before
        // this. The ad is requested in portrait orientation, and its result arrives in
        // adLoadCallback.
        AppOpenAd.load(this, AdUnitIds.admobOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);


    }


    /**
     * Holds the reply's success value. Only 1 leads to parsing data. Any other value leaves
     * splashItems untouched and the timer running, so the timeout opens the start screen seven
     * seconds after launch.
     */
    int successCode = 0;

    /**
     * Called from onCreate or onRequestPermissionsResult, just before startTimeoutTimer. It sends
     * the package name in the form field packagename. The reply decides the splash path and fills
     * splashItems and AdUnitIds for the other screens.
     */
    private void fetchAppConfig() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", context.getPackageName());
        // The URL joins AdUnitIds.configHost with a fixed path. onSuccess receives the body parsed
        // as a JSONObject, and onFailure receives the raw text.
        client.post(AdUnitIds.configHost + "/apptechinfo/kurkureexperts.php", requestParams, new JsonHttpResponseHandler() {


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {


                Log.e("Responsestart : ", response.toString());

                try {
                    // The response is parsed again from its string form, and all reads below use
                    // obj. getInt throws JSONException when success is missing, and the catch at
                    // the end turns that into a printed trace with the timer still running.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    successCode = obj.getInt("success");


                    if (successCode == 1) {

                        JSONArray dataArray = obj.getJSONArray("data");
                        // The list is cleared only after success is 1 and data is found, so a
                        // failed or non-1 reply keeps the earlier entries. If a later entry lacks
                        // a key, the parse stops partway and the list holds only the entries added
                        // before it.
                        splashItems.clear();

                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject json = dataArray.getJSONObject(i);

                            Log.i("ARRAY : ", "" + json);


                            // Every key read below is required. getBoolean and getString throw
                            // JSONException on a missing key, which ends the whole loop at that
                            // entry.
                            localAd = json.getBoolean("check_localad");
                            String gamezopUrl = json.getString("gamezop_url");
                            String qurekaUrl = json.getString("qureka_url");
                            String threeUrl = json.getString("three_url");
                            String appId = json.getString("startappid");

                            String appBannerMode = json.getString("check_appbannermode");
                            String guideGameBtnMode = json.getString("check_guidenamegamebtnmode");
                            String startNowGameBtnMode = json.getString("check_startnowgamebtnmode");
                            String tipListGameBtnMode = json.getString("check_tiplistgamebtnmode");
                            String detailGameBtnMode = json.getString("check_detailgamebtnmode");
                            String oddCardAdMode = json.getString("check_oddcardmode");
                            String evenCardAdMode = json.getString("check_evencardmode");
                            String threeCardAdMode = json.getString("check_threecardmode");

                            String admobInter = json.getString("admob_interid");
                            String admobBanner = json.getString("admob_bannerid");
                            String admobNative = json.getString("admob_nativeid");
                            String admobOpenId = json.getString("admob_openadid");
                            String oneSignalId = json.getString("onesignalid");

                            String interGameAd = json.getString("chkintergamead");
                            String interAdDuration = json.getString("interad_duration");

                            String image1 = json.getString("image1");
                            String image2 = json.getString("image2");
                            String image3 = json.getString("image3");

                            String squareCard1 = json.getString("squarecard_1");
                            String squareCard2 = json.getString("squarecard_2");
                            String squareCard3 = json.getString("squarecard_3");
                            String squareCard4 = json.getString("squarecard_4");
                            String squareCard5 = json.getString("squarecard_5");
                            String squareCard6 = json.getString("squarecard_6");
                            String squareCard7 = json.getString("squarecard_7");
                            String squareCard8 = json.getString("squarecard_8");
                            String squareCard9 = json.getString("squarecard_9");

                            String bannerCard1 = json.getString("bannercard1");
                            String bannerCard2 = json.getString("bannercard2");
                            String bannerCard3 = json.getString("bannercard3");

                            startOneNativeMode = json.getString("startonenativemode");
                            String fb_startOneNative = json.getString("fb_startonenativead");
                            startNowNativeMode = json.getString("startnownativemode");
                            String fb_startnowNative = json.getString("fb_startnownativead");

                            guideBtnNativeMode = json.getString("guidebtnnativemode");
                            String fb_guideBtnNative = json.getString("fb_guidebtnnativead");
                            enterNativeMode = json.getString("enternativemode");
                            String fb_enterNative = json.getString("fb_enternativead");

                            tipListFirstNativeMode = json.getString("tiplistfirstnativemode");
                            String fb_tipListfirstNative = json.getString("fb_tiplistfirstnativead");
                            tipListOtherNativeMode = json.getString("tiplistothernativemode");
                            String fb_tipListOtherNative = json.getString("fb_tiplistothernativead");

                            detailsNativeMode = json.getString("detailsnativemode");
                            String fb_detailsNative = json.getString("fb_detailsnativead");
                            exitNativeAdMode = json.getString("exitnativeadmode");
                            String fb_exitNative = json.getString("fb_exitnativead");

                            startOneBannerMode = json.getString("startonebannermode");
                            String fb_startOneBanner = json.getString("fb_startonebannerad");
                            startNowBannerMode = json.getString("startnowbannermode");
                            String fb_startnowBanner = json.getString("fb_startnowbannerad");

                            guideBtnBannerMode = json.getString("guidebtnbannermode");
                            String fb_guideBtnBanner = json.getString("fb_guidebtnbannerad");
                            enterBannerMode = json.getString("enterbannermode");
                            String fb_enterBanner = json.getString("fb_enterbannerad");

                            tipListBannerMode = json.getString("tiplistbannermode");
                            String fb_tipListBanner = json.getString("fb_tiplistbannerad");
                            detailBannerMode = json.getString("detailbannermode");
                            String fb_detailBanner = json.getString("fb_detailbannerad");
                            exitBannerAdMode = json.getString("exitbanneradmode");
                            String fb_exitBanner = json.getString("fb_exitbannerad");

                            appOpenMode = json.getString("app_openappmode");
                            splashMode = json.getString("splashmode");

                            String fb_splashInter = json.getString("fb_splash_inter");
                            tatoStartMode = json.getString("tatostartmode");

                            String fb_tatoStartInter = json.getString("fb_tatostartinter");
                            startNowBtnMode = json.getString("startnowbtnmode");
                            String fb_startnowBtnInter = json.getString("fb_startnowbtninter");

                            startOneBackMode = json.getString("startonebackmode");
                            String fb_startOneBackInter = json.getString("fb_startonebackinter");

                            guideBtnMode = json.getString("guidebtnmode");
                            String fb_guideBtnInter = json.getString("fb_guidebtninter");
                            enterBtnMode = json.getString("enterbtnmode");
                            String fb_enterBtnInter = json.getString("fb_enterbtninter");
                            tipsItemClickMode = json.getString("tipsitemclickmode");
                            String fb_tipsItemClickInter = json.getString("fb_tipsitemclickinter");

                            exitNoMode = json.getString("exitnomode");
                            String fb_exitNoInter = json.getString("fb_exitnointer");

                            detailBackPressMode = json.getString("detailbackpressmode");
                            String fb_detailBackPressInter = json.getString("fb_detailbackpressinter");
                            tipsItemBackMode = json.getString("tipsitembackmode");
                            String fb_tipsItembackInter = json.getString("fb_tipsitembackinter");
                            guideBackMode = json.getString("guidebackmode");
                            String fb_guideBackInter = json.getString("fb_guidebackinter");
                            enterBackMode = json.getString("enterbackmode");
                            String fb_enterBackInter = json.getString("fb_enterbackinter");
                            startNowBackMode = json.getString("startnowbackmode");
                            String fb_startnowBackInter = json.getString("fb_startnowbackinter");
                            exitYesMode = json.getString("exityesmode");
                            String fb_exitYesInter = json.getString("fb_exityesinter");

                            String privacyPolicy = json.getString("privacypolicy");


                            // Each entry gets its own AdConfig holding the values read above.
                            // Other screens read per-entry settings from splashItems rather than
                            // from the fields of this activity.
                            AdConfig config = new AdConfig();
                            config.setLocalAd(localAd);

                            config.setGamezopUrl(gamezopUrl);
                            config.setQurekaUrl(qurekaUrl);
                            config.setThreeUrl(threeUrl);

                            config.setInterGameAd(interGameAd);
                            config.setInterAdDuration(interAdDuration);

                            config.setImage1(image1);
                            config.setImage2(image2);
                            config.setImage3(image3);


                            config.setSquareCard1(squareCard1);
                            config.setSquareCard2(squareCard2);
                            config.setSquareCard3(squareCard3);
                            config.setSquareCard4(squareCard4);
                            config.setSquareCard5(squareCard5);
                            config.setSquareCard6(squareCard6);
                            config.setSquareCard7(squareCard7);
                            config.setSquareCard8(squareCard8);
                            config.setSquareCard9(squareCard9);

                            config.setBannerCard1(bannerCard1);
                            config.setBannerCard2(bannerCard2);
                            config.setBannerCard3(bannerCard3);

                            config.setAppBannerMode(appBannerMode);
                            config.setStartNowGameBtnMode(startNowGameBtnMode);
                            config.setTipListGameBtnMode(tipListGameBtnMode);
                            config.setDetailGameBtnMode(detailGameBtnMode);
                            config.setEvenCardMode(evenCardAdMode);
                            config.setThreeCardMode(threeCardAdMode);
                            config.setStartOneNativeMode(startOneNativeMode);
                            config.setStartNowNativeMode(startNowNativeMode);

                            config.setGuideBtnNativeMode(guideBtnNativeMode);
                            config.setEnterNativeMode(enterNativeMode);

                            config.setTipListFirstNativeMode(tipListFirstNativeMode);
                            config.setTipListOtherNativeMode(tipListOtherNativeMode);

                            config.setDetailsNativeMode(detailsNativeMode);

                            config.setGuideBtnBannerMode(guideBtnBannerMode);
                            config.setEnterBannerMode(enterBannerMode);
                            config.setTipListBannerMode(tipListBannerMode);
                            config.setDetailBannerMode(detailBannerMode);
                            config.setExitBannerAdMode(exitBannerAdMode);

                            config.setExitNoMode(exitNoMode);
                            config.setDetailBackPressMode(detailBackPressMode);
                            config.setTipsItemBackMode(tipsItemBackMode);
                            config.setGuideBackMode(guideBackMode);
                            config.setEnterBackMode(enterBackMode);
                            config.setStartNowBackMode(startNowBackMode);

                            config.setStartOneBannerMode(startOneBannerMode);
                            config.setStartNowBannerMode(startNowBannerMode);
                            config.setExitNativeAdMode(exitNativeAdMode);
                            config.setSplashMode(splashMode);
                            config.setAppOpenMode(appOpenMode);

                            config.setTatoStartMode(tatoStartMode);
                            config.setStartNowBtnMode(startNowBtnMode);

                            config.setGuideBtnMode(guideBtnMode);
                            config.setEnterBtnMode(enterBtnMode);
                            config.setTipsItemClickMode(tipsItemClickMode);
                            config.setStartOneBackMode(startOneBackMode);
                            config.setExitYesMode(exitYesMode);

                            config.setStartAppId(appId);
                            config.setPrivacyPolicy(privacyPolicy);
                            config.setAdmobInterId(admobInter);
                            config.setGuideGameBtnMode(guideGameBtnMode);
                            config.setOddCardMode(oddCardAdMode);
                            config.setAdmobBannerId(admobBanner);
                            config.setAdmobNativeId(admobNative);

                            config.setAdmobOpenAdId(admobOpenId);
                            config.setOneSignalId(oneSignalId);

                            config.setFbGuideBtnNativeAd(fb_guideBtnNative);
                            config.setFbEnterNativeAd(fb_enterNative);
                            config.setFbDetailBannerAd(fb_detailBanner);
                            config.setFbExitBannerAd(fb_exitBanner);
                            config.setFbGuideBtnBannerAd(fb_guideBtnBanner);
                            config.setFbEnterBannerAd(fb_enterBanner);

                            config.setFbTipListBannerAd(fb_tipListBanner);
                            config.setFbGuideBtnInter(fb_guideBtnInter);
                            config.setFbEnterBtnInter(fb_enterBtnInter);
                            config.setFbTipsItemClickInter(fb_tipsItemClickInter);

                            config.setFbStartOneBannerAd(fb_startOneBanner);
                            config.setFbStartNowBannerAd(fb_startnowBanner);
                            config.setFbStartOneNativeAd(fb_startOneNative);
                            config.setFbStartNowNativeAd(fb_startnowNative);

                            config.setFbTipListFirstNativeAd(fb_tipListfirstNative);
                            config.setFbTipListOtherNativeAd(fb_tipListOtherNative);

                            config.setFbDetailsNativeAd(fb_detailsNative);
                            config.setFbExitNativeAd(fb_exitNative);

                            config.setFbSplashInter(fb_splashInter);
                            config.setFbTatoStartInter(fb_tatoStartInter);
                            config.setFbStartOneBackInter(fb_startOneBackInter);
                            config.setFbExitNoInter(fb_exitNoInter);
                            config.setFbDetailBackPressInter(fb_detailBackPressInter);
                            config.setFbTipsItemBackInter(fb_tipsItembackInter);
                            config.setFbGuideBackInter(fb_guideBackInter);
                            config.setFbEnterBackInter(fb_enterBackInter);
                            config.setFbStartNowBackInter(fb_startnowBackInter);
                            config.setFbStartNowBtnInter(fb_startnowBtnInter);
                            config.setFbExitYesInter(fb_exitYesInter);


                            // Only the first entry feeds the static AdUnitIds values. Later
                            // entries are kept only in splashItems. loadAppOpenAd reads
                            // admobOpenAdId from here, so this must run before any open ad is loaded.
                            if (i == 0) {
                                AdUnitIds.admobInterId = admobInter;
                                AdUnitIds.admobBannerId = admobBanner;
                                AdUnitIds.admobNativeId = admobNative;
                                AdUnitIds.admobOpenAdId = admobOpenId;

                                AdUnitIds.startAppId = appId;
                                AdUnitIds.privacyPolicy = privacyPolicy;
                                AdUnitIds.configLoaded = true;
                                AdUnitIds.oneSignalId = oneSignalId;

                            }

                            // Entries are appended in the order of data, so entry 0 is the first
                            // element of data. That entry drives both AdUnitIds and the branch
                            // below.
                            splashItems.add(config);
                        }


                        // The branch is chosen by entry 0's adType. Each branch first cancels the
                        // timer so the seven-second task cannot also fire, then acts only if the
                        // timeout has not fired already. An adType that matches none of the four
                        // leaves the timer running, so the start screen opens after seven seconds.
                        if (splashItems.get(0).adType.equals("fb")) {

                            if (timer != null) {
                                timer.cancel();
                                // cancel stops the pending task from running, and purge removes
                                // the cancelled task from the Timer's queue.
                                timer.purge();

                            }

                            // If timeoutFired is true, the start screen is already open and this
                            // activity has finished, so nothing more is started.
                            if (!timeoutFired) {

                                loadFacebookInterstitial();

                            }

                        } else if (splashItems.get(0).adType.equals("admob")) {

                            if (timer != null) {
                                timer.cancel();
                                timer.purge();

                            }

                            if (!timeoutFired) {


                                loadAdmobInterstitial();

                            }

                        } else if (splashItems.get(0).adType.equals("openapp")) {

                            if (timer != null) {
                                timer.cancel();
                                timer.purge();

                            }

                            if (!timeoutFired) {


                                // showOpenAd puts up the loading dialog and loads an app open ad.
                                // From here the hand-off comes from adLoadCallback or
                                // fullScreenCallback.
                                showOpenAd();

                            }

                        } else if (splashItems.get(0).adType.equals("off")) {

                            if (timer != null) {
                                timer.cancel();
                                timer.purge();

                            }

                            // The "off" path shows no ad and opens the start screen at once, just
                            // as the timeout would.
                            if (!timeoutFired) {

                                Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }

                        }


                    }
                } catch (JSONException e) {
                    // After a parse error the timer is left running, so the timeout opens the
                    // start screen about seven seconds after the fetch started.
                    e.printStackTrace();
                }

            }

            // Puts one config with empty strings into splashItems so that entry 0 exists, cancels
            // the timer, then opens the start screen at once unless the timeout already did.
            // localAd copies the field as it stands, which is false if no response was ever parsed.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                AdConfig config = new AdConfig();
                config.setLocalAd(localAd);

                config.setGamezopUrl("");
                config.setQurekaUrl("");
                config.setThreeUrl("");

                config.setInterGameAd("");
                config.setInterAdDuration("");

                config.setImage1("");
                config.setImage2("");
                config.setImage3("");


                config.setSquareCard1("");
                config.setSquareCard2("");
                config.setSquareCard3("");

                config.setStartNowGameBtnMode("");
                config.setTipListGameBtnMode("");
                config.setDetailGameBtnMode("");
                config.setEvenCardMode("");
                config.setThreeCardMode("");
                config.setStartOneNativeMode("");
                config.setStartNowNativeMode("");

                config.setGuideBtnNativeMode("");
                config.setEnterNativeMode("");

                config.setTipListFirstNativeMode("");
                config.setTipListOtherNativeMode("");

                config.setDetailsNativeMode("");

                config.setGuideBtnBannerMode("");
                config.setEnterBannerMode("");
                config.setTipListBannerMode("");
                config.setDetailBannerMode("");
                config.setExitBannerAdMode("");

                config.setExitNoMode("");
                config.setDetailBackPressMode("");
                config.setTipsItemBackMode("");
                config.setGuideBackMode("");
                config.setEnterBackMode("");
                config.setStartNowBackMode("");

                config.setStartOneBannerMode("");
                config.setStartNowBannerMode("");
                config.setExitNativeAdMode("");
                config.setSplashMode("");
                config.setAppOpenMode("");
                config.setTatoStartMode("");
                config.setStartNowBtnMode("");

                config.setGuideBtnMode("");
                config.setEnterBtnMode("");
                config.setTipsItemClickMode("");
                config.setStartOneBackMode("");
                config.setExitYesMode("");

                config.setStartAppId("");
                config.setPrivacyPolicy("");
                config.setAdmobInterId("");
                config.setGuideGameBtnMode("");
                config.setOddCardMode("");
                config.setAdmobBannerId("");
                config.setAdmobNativeId("");
                config.setAdmobOpenAdId("");
                config.setOneSignalId("");

                config.setFbGuideBtnNativeAd("");
                config.setFbEnterNativeAd("");
                config.setFbDetailBannerAd("");
                config.setFbExitBannerAd("");
                config.setFbGuideBtnBannerAd("");
                config.setFbEnterBannerAd("");

                config.setFbTipListBannerAd("");
                config.setFbGuideBtnInter("");
                config.setFbEnterBtnInter("");
                config.setFbTipsItemClickInter("");

                config.setFbStartOneBannerAd("");
                config.setFbStartNowBannerAd("");
                config.setFbStartOneNativeAd("");
                config.setFbStartNowNativeAd("");

                config.setFbTipListFirstNativeAd("");
                config.setFbTipListOtherNativeAd("");

                config.setFbDetailsNativeAd("");
                config.setFbExitNativeAd("");

                config.setFbSplashInter("");
                config.setFbTatoStartInter("");
                config.setFbStartOneBackInter("");
                config.setFbExitNoInter("");
                config.setFbDetailBackPressInter("");
                config.setFbTipsItemBackInter("");
                config.setFbGuideBackInter("");
                config.setFbEnterBackInter("");
                config.setFbStartNowBackInter("");
                config.setFbStartNowBtnInter("");
                config.setFbExitYesInter("");

                splashItems.add(config);

                if (timer != null) {
                    timer.cancel();
                    timer.purge();

                }

                if (!timeoutFired) {
                    Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();
                }

                Log.e("Response : ", responseString);


            }

            @Override
            public void onFinish() {
                // Only defers to the library's default handling. All decisions are made in
                // onSuccess and onFailure.
                super.onFinish();
            }
        });


    }


    /**
     * For example, numHours 4 gives a limit of 4 × 3,600,000 = 14,400,000 ms. An ad stamped three
     * hours ago has a difference of 10,800,000 and counts as fresh; one stamped five hours ago,
     * 18,000,000, does not.
     */
    private boolean isAdFresh(long numHours) {
        // True if the ad was loaded less than numHours ago.
        long dateDifference = (new Date()).getTime() - lastAdTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Only the "fb" branch of the fetch handler calls this, after it has cancelled the timer. The
     * ad is built with entry 0's fbInterstitialId, and the listener is attached through a load
     * config. From here only that listener moves the splash on. Any exception while building the
     * config is caught and only logged.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(this, splashItems.get(0).fbInterstitialId);
        interstitialAd.loadAd();
        try {

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                // Runs after the user closes the Facebook interstitial. It hands off to the start
                // screen and then drops the reference to the ad.
                @Override
                public void onInterstitialDismissed(Ad ad) {

                    if (splashItems.get(0).localAd) {

                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                    interstitialAd = null;
                }

                // Called when the Facebook SDK reports an error for this ad. The splash then goes
                // on to the start screen without showing anything.
                @Override
                public void onError(Ad ad, AdError adError) {

                    if (splashItems.get(0).localAd) {
                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(final Ad ad) {

                    // A new dialog is built on each load, using the same loading layout as
                    // loadingDialog. setCancelable(false) keeps Back from dismissing it during the
                    // two-second wait.
                    adDialog = new Dialog(MY_SplashScreen.this);
                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    adDialog.setContentView(R.layout.my_fb_loadingdialog);
                    adDialog.setCancelable(false);
                    adDialog.show();

                    // Keep the loading dialog up for two seconds before showing the ad
                    new Thread(new Runnable() {
                        public void run() {
                            try {

                                Thread.sleep(2000);

                                interstitialAd.show();

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            adDialog.dismiss();
                        }
                    }).start();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build();

            // This load carries the listener built above, so its results reach the callbacks in
            // that listener.
            interstitialAd.loadAd(loadAdConfig);

        } catch (Exception e) {
            Log.d("Chack290", "Error Aave Che");
        }
    }


    /**
     * The loading dialog is shown first on every call and stays up until onAdLoaded or
     * onAdFailedToLoad dismisses it. A new load starts only when no fresh ad is held.
     */
    public void showOpenAd() {

        loadingDialog.show();


        if (isAppOpenAdReady()) {
            return;
        }


        // Assigned before loadAppOpenAd so onAdLoaded already has it when it passes it to the loaded ad.
        fullScreenCallback =
                new FullScreenContentCallback() {
                    // The app open path's hand-off, run after the user dismisses the ad. It opens
                    // the start screen and finishes the splash.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        startActivity(i);
                        finish();
                    }


                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                        Log.e("LOG_TAG", adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");

                    }
                };

        loadAppOpenAd();


    }

    /**
     * For example, with appOpenAd null the && short-circuits to false without calling isAdFresh.
     * With an ad loaded 10 minutes ago, isAdFresh(4) returns true.
     */
    public boolean isAppOpenAdReady() {
        // An app open ad counts as ready for four hours after it was loaded
        return appOpenAd != null && isAdFresh(4);
    }


    /**
     * Called just after fetchAppConfig. It creates a new Timer whose background thread runs the
     * task once after 7000 ms. The fetch handler cancels this Timer when it picks a path, so the
     * task runs only if no path was picked in time.
     */
    public void startTimeoutTimer() {

        // Go on to the start screen if no ad decision was made within seven seconds
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Set before the hand-off, so a reply that arrives later finds it true and starts
                // nothing.
                timeoutFired = true;

                Intent i = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);

                finish();
                // Ends the Timer's thread; nothing else is scheduled on it.
                timer.cancel();
            }
        };

        // The field is assigned before scheduling. The task's timer.cancel reads the field when it
        // runs, and the fetch handler's null checks also need to find this Timer.
        timer = new Timer();
        timer.schedule(task, 7000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because Android throws if a
        // feature is requested after content is added. Together with FLAG_FULLSCREEN, the title
        // bar and status bar are hidden.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.my_activity_splesh);

        admobLayout = findViewById(R.id.admob_showing);

        // Built here because showOpenAd shows this dialog and onAdLoaded dismisses it. It must exist before
        // fetchAppConfig can lead to either.
        loadingDialog = new Dialog(MY_SplashScreen.this, R.style.Custom);
        // The same rule holds for the dialog: its feature request comes before its setContentView.
        // setCancelable(false) keeps Back from closing it while an app open ad loads.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.my_fb_loadingdialog);


        // Both fields are assigned here, before hasStoragePermission reads context and before
        // fetchAppConfig reads it for the package name.
        context = this;
        activity = this;

        // Each new instance starts with the timeout not yet fired.
        timeoutFired = false;

        try {
            // The fetch and the timer start here from API 21 (LOLLIPOP), the minimum SDK, up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!hasStoragePermission()) {

                    requestStoragePermission();
                    // Returning here means the fetch and timer start from
                    // onRequestPermissionsResult instead. For one permission request, they start
                    // in only one of the two places.
                    return;
                } else {
                    fetchAppConfig();
                    startTimeoutTimer();
                }
            }
        } catch (Exception e) {
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate on each launch and runs again on each return to the
        // foreground. After any of these calls, timeoutFired reads false.
        timeoutFired = false;
    }


}
