/*
 * Loads the app's remote ad configuration and starts the ad and push services when the process
 * starts. onCreate records the static context and instance, initializes MobileAds and creates the
 * app open ad manager. Nothing is fetched until setConfigCallback is called, which stores the
 * callback and then runs fetchConfig. fetchConfig posts the package name to the config endpoint
 * and turns every entry of the returned data array into an AdConfig in the static tipList. It
 * copies the first entry's ids into AdUnitIds, starts OneSignal and reports the outcome through
 * ConfigCallback.
 */
package com.taltavio.experteletips;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.onesignal.OneSignal;

import androidx.multidex.MultiDex;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static state here is shared process-wide: instance and appContext are set in onCreate, and
 * tipList is refilled by fetchConfig.
 */
public class MY_MyApplication extends Application {

    /**
     * Reassigned on every onCreate, so it stays null until the application has been created.
     */
    public static MY_MyApplication instance;
    /**
     * Cleared by each successful fetch before its entries are added.
     */
    public static ArrayList<AdConfig> tipList = new ArrayList<>();
    /**
     * Set in onCreate and passed to OneSignal.initWithContext during parsing.
     */
    private static Context appContext = null;
    /**
     * Overwritten by each parsed entry, so after a full parse it holds the last entry's
     * check_localad value; each AdConfig gets its own copy through setLocalAd.
     */
    boolean checkLocalAd;
    /**
     * Mode strings read per entry in fetchConfig. Like checkLocalAd, they keep the last entry's
     * values and are only used to fill each AdConfig.
     */
    String  exitYesMode, exitNoMode, enterBtnMode, guideBtnMode,
            startNowBtnMode, tatoStartMode, exitNativeAdMode,
            exitBannerAdMode, appOpenMode, splashMode, detailBackPressMode, tipsItemBackMode, guideBackMode,
            enterBackMode, startNowBackMode, startOneBackMode, tipsItemClickMode;
    /**
     * Native-ad mode strings, overwritten per entry in the same way as the modes above.
     */
    String startOneNativeMode, startNowNativeMode, guideBtnNativeMode,
            enterNativeMode, tipListFirstNativeMode, tipListOtherNativeMode,
            detailsNativeMode;

    /**
     * Banner-ad mode strings, also overwritten per entry.
     */
    String startOneBannerMode, startNowBannerMode, guideBtnBannerMode, enterBannerMode,
            tipListBannerMode, detailBannerMode;
    /**
     * One client instance serves every fetchConfig call made on this application.
     */
    AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Holds the success value from the latest response; only a value of 1 leads to parsing the
     * data array.
     */
    private int successCode;
    /**
     * Replaced by setConfigCallback. Every handler checks it for null, so a fetch without a
     * callback completes silently.
     */
    private ConfigCallback configCallback;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs here, before onCreate, so classes in secondary dex files can be loaded from
        // onCreate onward.
        MultiDex.install(this);
    }

    /**
     * Stores the callback before starting the fetch so that fetch's handlers report to it; each
     * call starts a new request.
     */
    public void setConfigCallback(ConfigCallback configCallback) {
        this.configCallback = configCallback;
        fetchConfig();
    }

    /**
     * The request runs asynchronously: this method returns at once, and the outcome arrives later
     * in the handler methods below.
     */
    public void fetchConfig() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", getApplicationContext().getPackageName());
        // Posts to AdUnitIds.configHost followed by /api/config.php, with the package name as the
        // only form parameter, under the key packagename.
        httpClient.post(AdUnitIds.configHost + "/api/config.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                Log.e("Response : ", s);
                if (configCallback != null) {
                    configCallback.onConfigFailed();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                super.onFailure(i, headers, throwable, jsonObject);
                if (configCallback != null) {
                    configCallback.onConfigFailed();
                }
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                Log.e("Response : ", jsonObject.toString());
                try {
                    // Re-parses the object's string form, giving a separate JSONObject with the
                    // same content.
                    JSONObject jobj = new JSONObject(String.valueOf(jsonObject));
                    // getInt throws JSONException when success is missing or not a number, which
                    // ends in the catch below and onConfigFailed.
                    successCode = jobj.getInt("success");
                    if (successCode == 1) {
                        // data must be a JSON array; any other type throws JSONException before
                        // tipList is touched.
                        JSONArray dataArray = jobj.getJSONArray("data");
                        // Cleared only once success is 1, so a failed or rejected fetch keeps the
                        // previous entries. A JSONException later in the loop leaves the entries
                        // parsed before it.
                        tipList.clear();
                        // Each entry becomes one AdConfig, in array order. An empty data array
                        // leaves tipList empty and AdUnitIds unchanged, yet still reports
                        // onConfigLoaded.
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject nameListObj = dataArray.getJSONObject(index);
                            Log.i("ARRAY : ", nameListObj + "");
                            // Every key read below is required: getBoolean and getString throw
                            // JSONException when a key is missing, abandoning this entry and all
                            // later ones.
                            checkLocalAd=nameListObj.getBoolean("check_localad");
                            String gamezopUrl = nameListObj.getString("gamezop_url");
                            String qurekaUrl = nameListObj.getString("qureka_url");
                            String threeUrl = nameListObj.getString("three_url");

                            // startappid is stored per entry and, for entry 0, also copied into
                            // AdUnitIds.startAppId.
                            String startAppId = nameListObj.getString("startappid");

                            // The check_ prefixed modes stay local and are passed straight into
                            // the AdConfig setters below.
                            String checkAppBannerMode = nameListObj.getString("check_appbannermode");
                            String checkGuideNameGameBtnMode = nameListObj.getString("check_guidenamegamebtnmode");
                            String checkStartNowGameBtnMode = nameListObj.getString("check_startnowgamebtnmode");
                            String checkTipListGameBtnMode = nameListObj.getString("check_tiplistgamebtnmode");
                            String checkDetailGameBtnMode = nameListObj.getString("check_detailgamebtnmode");
                            String checkOddCardMode = nameListObj.getString("check_oddcardmode");
                            String checkEvenCardMode = nameListObj.getString("check_evencardmode");
                            String checkThreeCardMode = nameListObj.getString("check_threecardmode");
                            // The four AdMob unit ids and the OneSignal id go into this entry's
                            // AdConfig and, for the first entry, into AdUnitIds as well.
                            String admobInterId = nameListObj.getString("admob_interid");
                            String admobBannerId = nameListObj.getString("admob_bannerid");
                            String admobNativeId = nameListObj.getString("admob_nativeid");
                            String admobOpenAdId = nameListObj.getString("admob_openadid");
                            String oneSignalId = nameListObj.getString("onesignalid");

                            // The inter-game switch and duration are kept as strings; no number
                            // parsing happens here, so any text is accepted.
                            String chkInterGameAd = nameListObj.getString("chkintergamead");
                            String interAdDuration = nameListObj.getString("interad_duration");
                            // Image, square card and banner card values are copied unchanged into
                            // the AdConfig.
                            String image1 = nameListObj.getString("image1");
                            String image2 = nameListObj.getString("image2");

                            String image3 = nameListObj.getString("image3");
                            String squareCard1 = nameListObj.getString("squarecard_1");
                            String squareCard2 = nameListObj.getString("squarecard_2");
                            String squareCard3 = nameListObj.getString("squarecard_3");
                            String squareCard4 = nameListObj.getString("squarecard_4");
                            String squareCard5 = nameListObj.getString("squarecard_5");
                            String squareCard6 = nameListObj.getString("squarecard_6");
                            String squareCard7 = nameListObj.getString("squarecard_7");
                            String squareCard8 = nameListObj.getString("squarecard_8");
                            String squareCard9 = nameListObj.getString("squarecard_9");

                            String bannerCard1 = nameListObj.getString("bannercard1");
                            String bannerCard2 = nameListObj.getString("bannercard2");
                            String bannerCard3 = nameListObj.getString("bannercard3");

                            // From here on, each placement has a mode read into a field. Every
                            // placement except app_openappmode also has a paired fb_ value held in
                            // a local.
                            startOneNativeMode = nameListObj.getString("startonenativemode");
                            String fb_startOneNativeAd = nameListObj.getString("fb_startonenativead");

                            startNowNativeMode = nameListObj.getString("startnownativemode");
                            String fb_startNowNativeAd = nameListObj.getString("fb_startnownativead");

                            guideBtnNativeMode = nameListObj.getString("guidebtnnativemode");
                            String fb_guideBtnNativeAd = nameListObj.getString("fb_guidebtnnativead");


                            enterNativeMode = nameListObj.getString("enternativemode");
                            String fb_enterNativeAd = nameListObj.getString("fb_enternativead");


                            tipListFirstNativeMode = nameListObj.getString("tiplistfirstnativemode");
                            String fb_tipListFirstNativeAd = nameListObj.getString("fb_tiplistfirstnativead");

                            tipListOtherNativeMode = nameListObj.getString("tiplistothernativemode");
                            String fb_tipListOtherNativeAd = nameListObj.getString("fb_tiplistothernativead");

                            detailsNativeMode = nameListObj.getString("detailsnativemode");
                            String fb_detailsNativeAd = nameListObj.getString("fb_detailsnativead");

                            exitNativeAdMode = nameListObj.getString("exitnativeadmode");
                            String fb_exitNativeAd = nameListObj.getString("fb_exitnativead");

                            // Banner placements follow the same mode plus fb_ value pattern as the
                            // native placements above.
                            startOneBannerMode = nameListObj.getString("startonebannermode");
                            String fb_startOneBannerAd = nameListObj.getString("fb_startonebannerad");

                            startNowBannerMode = nameListObj.getString("startnowbannermode");
                            String fb_startNowBannerAd = nameListObj.getString("fb_startnowbannerad");

                            guideBtnBannerMode = nameListObj.getString("guidebtnbannermode");
                            String fb_guideBtnBannerAd = nameListObj.getString("fb_guidebtnbannerad");

                            enterBannerMode = nameListObj.getString("enterbannermode");
                            String fb_enterBannerAd = nameListObj.getString("fb_enterbannerad");

                            tipListBannerMode = nameListObj.getString("tiplistbannermode");
                            String fb_tipListBannerAd = nameListObj.getString("fb_tiplistbannerad");

                            detailBannerMode = nameListObj.getString("detailbannermode");
                            String fb_detailBannerAd = nameListObj.getString("fb_detailbannerad");

                            exitBannerAdMode = nameListObj.getString("exitbanneradmode");
                            String fb_exitBannerAd = nameListObj.getString("fb_exitbannerad");

                            // app_openappmode is the only mode read without a matching fb_ value.
                            appOpenMode = nameListObj.getString("app_openappmode");

                            // Interstitial placements: splash, start, button, item click, exit and
                            // back-press modes, each with its fb_ counterpart.
                            splashMode = nameListObj.getString("splashmode");
                            String fb_splash_inter = nameListObj.getString("fb_splash_inter");

                            tatoStartMode = nameListObj.getString("tatostartmode");
                            String fb_tatoStartInter = nameListObj.getString("fb_tatostartinter");

                            startNowBtnMode = nameListObj.getString("startnowbtnmode");
                            String fb_startNowBtnInter = nameListObj.getString("fb_startnowbtninter");

                            startOneBackMode = nameListObj.getString("startonebackmode");
                            String fb_startOneBackInter = nameListObj.getString("fb_startonebackinter");

                            guideBtnMode = nameListObj.getString("guidebtnmode");
                            String fb_guideBtnInter = nameListObj.getString("fb_guidebtninter");

                            enterBtnMode = nameListObj.getString("enterbtnmode");
                            String fb_enterBtnInter = nameListObj.getString("fb_enterbtninter");

                            tipsItemClickMode = nameListObj.getString("tipsitemclickmode");
                            String fb_tipsItemClickInter = nameListObj.getString("fb_tipsitemclickinter");

                            exitNoMode = nameListObj.getString("exitnomode");
                            String fb_exitNoInter = nameListObj.getString("fb_exitnointer");

                            detailBackPressMode = nameListObj.getString("detailbackpressmode");
                            String fb_detailBackPressInter = nameListObj.getString("fb_detailbackpressinter");

                            tipsItemBackMode = nameListObj.getString("tipsitembackmode");
                            String fb_tipsItemBackInter = nameListObj.getString("fb_tipsitembackinter");

                            guideBackMode = nameListObj.getString("guidebackmode");
                            String fb_guideBackInter = nameListObj.getString("fb_guidebackinter");

                            enterBackMode = nameListObj.getString("enterbackmode");
                            String fb_enterBackInter = nameListObj.getString("fb_enterbackinter");

                            startNowBackMode = nameListObj.getString("startnowbackmode");
                            String fb_startNowBackInter = nameListObj.getString("fb_startnowbackinter");

                            exitYesMode = nameListObj.getString("exityesmode");
                            String fb_exitYesInter = nameListObj.getString("fb_exityesinter");

                            // privacypolicy is the last key read; reaching the next line means
                            // every required key of this entry was present.
                            String privacyPolicy = nameListObj.getString("privacypolicy");


                            // A new AdConfig is made for every entry, so the entries in tipList
                            // are distinct objects.
                            AdConfig ad_configurations = new AdConfig();
                            ad_configurations.setLocalAd(checkLocalAd);
                            ad_configurations.setGamezopUrl(gamezopUrl);
                            ad_configurations.setQurekaUrl(qurekaUrl);
                            ad_configurations.setThreeUrl(threeUrl);
                            ad_configurations.setInterGameAd(chkInterGameAd);
                            ad_configurations.setInterAdDuration(interAdDuration);
                            ad_configurations.setImage1(image1);
                            ad_configurations.setImage2(image2);
                            ad_configurations.setImage3(image3);
                            ad_configurations.setSquareCard1(squareCard1);
                            ad_configurations.setSquareCard2(squareCard2);
                            ad_configurations.setSquareCard3(squareCard3);
                            ad_configurations.setSquareCard4(squareCard4);
                            ad_configurations.setSquareCard5(squareCard5);
                            ad_configurations.setSquareCard6(squareCard6);
                            ad_configurations.setSquareCard7(squareCard7);
                            ad_configurations.setSquareCard8(squareCard8);
                            ad_configurations.setSquareCard9(squareCard9);
                            ad_configurations.setBannerCard1(bannerCard1);
                            ad_configurations.setBannerCard2(bannerCard2);
                            ad_configurations.setBannerCard3(bannerCard3);
                            ad_configurations.setAppBannerMode(checkAppBannerMode);

                            ad_configurations.setStartNowGameBtnMode(checkStartNowGameBtnMode);
                            ad_configurations.setTipListGameBtnMode(checkTipListGameBtnMode);
                            ad_configurations.setDetailGameBtnMode(checkDetailGameBtnMode);
                            ad_configurations.setEvenCardMode(checkEvenCardMode);
                            ad_configurations.setThreeCardMode(checkThreeCardMode);

                            ad_configurations.setStartOneNativeMode(startOneNativeMode);
                            ad_configurations.setStartNowNativeMode(startNowNativeMode);
                            ad_configurations.setGuideBtnNativeMode(guideBtnNativeMode);
                            ad_configurations.setEnterNativeMode(enterNativeMode);
                            ad_configurations.setTipListFirstNativeMode(tipListFirstNativeMode);
                            ad_configurations.setTipListOtherNativeMode(tipListOtherNativeMode);
                            ad_configurations.setDetailsNativeMode(detailsNativeMode);

                            ad_configurations.setGuideBtnBannerMode(guideBtnBannerMode);
                            ad_configurations.setEnterBannerMode(enterBannerMode);
                            ad_configurations.setTipListBannerMode(tipListBannerMode);
                            ad_configurations.setDetailBannerMode(detailBannerMode);
                            ad_configurations.setExitBannerAdMode(exitBannerAdMode);
                            ad_configurations.setExitNoMode(exitNoMode);

                            ad_configurations.setDetailBackPressMode(detailBackPressMode);
                            ad_configurations.setTipsItemBackMode(tipsItemBackMode);
                            ad_configurations.setGuideBackMode(guideBackMode);
                            ad_configurations.setEnterBackMode(enterBackMode);
                            ad_configurations.setStartNowBackMode(startNowBackMode);

                            ad_configurations.setStartOneBannerMode(startOneBannerMode);
                            ad_configurations.setStartNowBannerMode(startNowBannerMode);
                            ad_configurations.setExitNativeAdMode(exitNativeAdMode);

                            ad_configurations.setSplashMode(splashMode);
                            ad_configurations.setAppOpenMode(appOpenMode);
                            ad_configurations.setTatoStartMode(tatoStartMode);
                            ad_configurations.setStartNowBtnMode(startNowBtnMode);
                            ad_configurations.setGuideBtnMode(guideBtnMode);
                            ad_configurations.setEnterBtnMode(enterBtnMode);
                            ad_configurations.setTipsItemClickMode(tipsItemClickMode);
                            ad_configurations.setStartOneBackMode(startOneBackMode);
                            ad_configurations.setExitYesMode(exitYesMode);

                            ad_configurations.setStartAppId(startAppId);
                            ad_configurations.setPrivacyPolicy(privacyPolicy);


                            ad_configurations.setAdmobInterId(admobInterId);
                            ad_configurations.setGuideGameBtnMode(checkGuideNameGameBtnMode);
                            ad_configurations.setOddCardMode(checkOddCardMode);
                            ad_configurations.setAdmobBannerId(admobBannerId);
                            ad_configurations.setAdmobNativeId(admobNativeId);
                            ad_configurations.setAdmobOpenAdId(admobOpenAdId);
                            ad_configurations.setOneSignalId(oneSignalId);

                            // The fb_ values are copied only into the AdConfig; none of them reach
                            // AdUnitIds.
                            ad_configurations.setFbGuideBtnNativeAd(fb_guideBtnNativeAd);
                            ad_configurations.setFbEnterNativeAd(fb_enterNativeAd);
                            ad_configurations.setFbDetailBannerAd(fb_detailBannerAd);
                            ad_configurations.setFbExitBannerAd(fb_exitBannerAd);
                            ad_configurations.setFbGuideBtnBannerAd(fb_guideBtnBannerAd);
                            ad_configurations.setFbEnterBannerAd(fb_enterBannerAd);
                            ad_configurations.setFbTipListBannerAd(fb_tipListBannerAd);
                            ad_configurations.setFbGuideBtnInter(fb_guideBtnInter);
                            ad_configurations.setFbEnterBtnInter(fb_enterBtnInter);
                            ad_configurations.setFbTipsItemClickInter(fb_tipsItemClickInter);

                            ad_configurations.setFbStartOneBannerAd(fb_startOneBannerAd);
                            ad_configurations.setFbStartNowBannerAd(fb_startNowBannerAd);
                            ad_configurations.setFbStartOneNativeAd(fb_startOneNativeAd);
                            ad_configurations.setFbStartNowNativeAd(fb_startNowNativeAd);
                            ad_configurations.setFbTipListFirstNativeAd(fb_tipListFirstNativeAd);
                            ad_configurations.setFbTipListOtherNativeAd(fb_tipListOtherNativeAd);
                            ad_configurations.setFbDetailsNativeAd(fb_detailsNativeAd);
                            ad_configurations.setFbExitNativeAd(fb_exitNativeAd);
                            ad_configurations.setFbSplashInter(fb_splash_inter);
                            ad_configurations.setFbTatoStartInter(fb_tatoStartInter);
                            ad_configurations.setFbStartOneBackInter(fb_startOneBackInter);
                            ad_configurations.setFbExitNoInter(fb_exitNoInter);
                            ad_configurations.setFbDetailBackPressInter(fb_detailBackPressInter);
                            ad_configurations.setFbTipsItemBackInter(fb_tipsItemBackInter);
                            ad_configurations.setFbGuideBackInter(fb_guideBackInter);
                            ad_configurations.setFbEnterBackInter(fb_enterBackInter);
                            ad_configurations.setFbStartNowBackInter(fb_startNowBackInter);
                            ad_configurations.setFbStartNowBtnInter(fb_startNowBtnInter);
                            ad_configurations.setFbExitYesInter(fb_exitYesInter);

                            // The first entry supplies the app-wide ad unit ids.
                            if (index == 0) {

                                AdUnitIds.admobInterId = admobInterId;
                                AdUnitIds.admobBannerId = admobBannerId;
                                AdUnitIds.admobNativeId = admobNativeId;
                                AdUnitIds.admobOpenAdId = admobOpenAdId;
                                AdUnitIds.startAppId = startAppId;
                                AdUnitIds.privacyPolicy = privacyPolicy;
                                // configLoaded becomes true as soon as entry 0 is parsed. A
                                // JSONException in entry 1 or later leaves it true while
                                // onConfigFailed is reported.
                                AdUnitIds.configLoaded = true;
                                // oneSignalId is assigned only here, so the OneSignal calls below
                                // use entry 0's id on every iteration.
                                AdUnitIds.oneSignalId = oneSignalId;
                            }


                            // Added only after every key of the entry was read, so a partly read
                            // entry is never stored.
                            tipList.add(ad_configurations);

                            // OneSignal setup sits inside the loop, so it runs once per entry with
                            // the same context and the id from entry 0; with an empty data array
                            // it never runs.
                            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                            OneSignal.initWithContext(appContext);
                            OneSignal.setAppId(AdUnitIds.oneSignalId);
                        }
                        // Reached only after every entry parsed without a JSONException.
                        if (configCallback != null) {
                            configCallback.onConfigLoaded();
                        }
                    } else if (configCallback != null) {
                        configCallback.onConfigFailed();
                    }
                } catch (JSONException e) {
                    // The stack trace goes to standard error; the callback gets no detail about
                    // which key failed.
                    e.printStackTrace();
                    if (configCallback != null) {
                        configCallback.onConfigFailed();
                    }
                }
            }

            @Override
            public void onRetry(int i) {
                super.onRetry(i);
                if (configCallback != null) {
                    configCallback.onConfigFailed();
                }

            }
        });


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appContext == null) {
            appContext = this;
        }
        instance = this;

        // The completion listener is empty, so nothing waits for or reacts to the end of ad SDK
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The manager is not stored. Its constructor registers it for activity callbacks and
        // process lifecycle events, and those registrations keep it reachable.
        new AdMobAppOpenManager(this);

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * onConfigLoaded runs only after a success value of 1 and a full parse. onConfigFailed runs
     * from the error handlers, on any other success value and on parse errors.
     */
    public interface ConfigCallback {
        void onConfigLoaded();

        void onConfigFailed();
    }
}
