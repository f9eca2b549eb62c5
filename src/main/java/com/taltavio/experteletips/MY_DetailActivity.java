/*
 * Shows one tip text, picked by the "sim" intent extra, and fills the rest of the screen with ads
 * and game links. Every ad and link choice is read from MY_SplashScreen.splashItems.get(0). When a
 * network is up, onCreate uses nativeType and bannerType to pick an ad loader. Five other type
 * fields set which of the play button, the two game banners and the three rows of game buttons are
 * visible, and Picasso fills their images. Taps re-read the same fields and open one of three URLs
 * from MY_MyApplication.tipList.get(0) in a custom tab. Back shows loadingDialog, runs the
 * interstitial chosen by interstitialType, and each path ends by dismissing it and usually
 * starting MY_ListActivity.
 */
package com.taltavio.experteletips;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearly all state is view references taken in onCreate or by an ad loader. The ad fields keep the
 * most recent ad object, so callbacks can check or replace it.
 */
public class MY_DetailActivity extends AppCompatActivity {
    /**
     * Holds the "sim" extra; onCreate compares it with "b1" to "b9" to choose the string shown in
     * englishText.
     */
    private String simCode;
    TextView englishText;
    /**
     * Set in bindNativeAd each time an Audience Network native ad is bound; it is the parent that
     * gets each freshly inflated ad layout.
     */
    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    /**
     * Holds the native ad from the latest loadFbNativeAd call; onAdLoaded compares its argument
     * with this field by identity before binding.
     */
    private NativeAd fbNativeAd;
    /**
     * Only the newest unified native ad is kept here; the load callback destroys the previous one
     * before storing the next.
     */
    com.google.android.gms.ads.formats.UnifiedNativeAd admobNativeAd;
    ScrollView scrollView;
    /**
     * gameButton1 to 3, 4 to 6 and 7 to 9 form three rows, each ruled by gameRow1Type,
     * gameRow2Type and gameRow3Type; game1 and game2 are both ruled by gameBannerType.
     */
    ImageView gameButton1, gameButton2, gameButton3, gameButton4, gameButton5,
            gameButton6, gameButton7, gameButton8, gameButton9, game1, game2;
    /**
     * Its visibility comes from playButtonType in onCreate, and its click handler reads that same
     * field again when tapped.
     */
    RelativeLayout playButton;
    LinearLayout bannerContainer;
    AdView fbBannerAd;
    private com.google.android.gms.ads.AdView admobBanner;
    /**
     * Replaced with a new instance on every loadAdmobInterstitial call, so its callbacks always
     * refer to the newest request.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private InterstitialAd fbInterstitial;
    /**
     * Built once in onCreate and shown by onBackPressed. Every interstitial path dismisses it on
     * load, close or error, so onCreate must run before any back press.
     */
    private Dialog loadingDialog;
    private FrameLayout adViewContainer;

    /**
     * Turns the screen width from pixels into density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392.
     */
    private com.google.android.gms.ads.AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates toward zero and does not round, so the banner width never exceeds the
        // screen width in dp.
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Runs only from the native ad's onAdLoaded after the identity check. It detaches the ad from
     * any earlier views, inflates my_fb_native_layout into native_ad_container, fills the text
     * assets and registers the views for clicks and impressions.
     */
    private void bindNativeAd(NativeAd ad) {
        // Clears any earlier registration of this ad before it is tied to the new layout below.
        ad.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the container supplies layout params only; the view is attached
        // explicitly on the next line.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.my_fb_native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdContainer);
        // The choices container is cleared before the AdOptionsView goes in at index 0, so only
        // one options view sits there after each bind.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when there is no call to action; its
        // text is still set on the next line either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and call-to-action button go into this list; the body, social context and
        // sponsored label are not passed as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media and icon MediaViews are passed separately so the SDK fills them with the ad's
        // media and icon.
        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Creates a new native ad with fbNativeId from the first splash item and starts loading it.
     * Only a successful load reaches bindNativeAd. Errors are only logged, which leaves the native
     * container as the layout defines it.
     */
    private void loadFbNativeAd() {
        fbNativeAd = new NativeAd(this, MY_SplashScreen.splashItems.get(0).fbNativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one now held in fbNativeAd, for
                // example an older ad whose load finishes after a newer load started.
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                bindNativeAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBAudienceNetwork", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FBAudienceNetwork", "Native ad impression logged!");

            }
        };
        // withAdListener returns the general config type, hence the cast back to
        // NativeLoadAdConfig before loadAd.
        fbNativeAd.loadAd(
                (NativeAdBase.NativeLoadAdConfig) fbNativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener));
    }

    /**
     * Registers each asset view with the UnifiedNativeAdView first, so the getters below return
     * them, then fills the views from the ad. A null asset hides its view: body, call to action,
     * price, store, rating and advertiser use INVISIBLE and keep their space, while the icon uses
     * GONE and collapses.
     */
    private void populateUnifiedAdView(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, after all asset views are registered and filled, so the SDK ties
        // the ad to the finished view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds an AdLoader for AdUnitIds.admobNativeId that asks only for unified native ads, and
     * sends one request. On success it replaces the content of native_main_container_setc with a
     * newly inflated my_ad_unified view.
     */
    private void loadAdmobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.admobNativeId);
        builder.forUnifiedNativeAd(new com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
                // Only the latest ad is kept in admobNativeAd. The earlier one is handed to destroy()
                // before the field is overwritten.
                if (admobNativeAd != null) {
                    admobNativeAd.destroy();
                }
                admobNativeAd = nativeAd;
                // Looked up again on each load, so the callback does not depend on a cached
                // reference.
                LinearLayout adView = findViewById(R.id.native_main_container_setc);

                // Inflate a layout and add it to the parent ViewGroup.
                UnifiedNativeAdView adVw = (UnifiedNativeAdView)
                        getLayoutInflater().inflate(R.layout.my_ad_unified, null);

                // Populate the ad view with the ad data.
                populateUnifiedAdView(nativeAd, adVw);

                // Replace ad container with new ad view.
                adView.removeAllViews();
                adView.addView(adVw);
            }
        });
        // Only a failed load does more than call super, and that just logs; the container then
        // keeps whatever it showed before.
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("ghgh", "no");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener)
                .build();
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Called by onBackPressed after loadingDialog.show(). It creates and loads a new interstitial
     * for AdUnitIds.admobInterId. The listener gives three outcomes: failure dismisses the dialog
     * and opens MY_ListActivity, load dismisses it and shows the ad, and closing the ad opens
     * MY_ListActivity.
     */
    public void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(AdUnitIds.admobInterId);
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // With no ad to show, back goes straight on to MY_ListActivity.
                loadingDialog.dismiss();
                startActivity(new Intent(MY_DetailActivity.this, MY_ListActivity.class));
            }

            @Override
            public void onAdClosed() {
                // After the user closes the interstitial, the list activity is started; this
                // activity is not finished, so it stays on the back stack.
                loadingDialog.dismiss();
                Intent i = new Intent(MY_DetailActivity.this, MY_ListActivity.class);
                startActivity(i);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                loadingDialog.dismiss();
                // Shows the interstitial only if isLoaded() reports true. Otherwise it just logs, and the
                // dialog is already dismissed.
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    /**
     * Starts Mobile Ads initialization with an empty completion callback, then adds a new banner
     * AdView to ad_view_container, gives it an anchored adaptive size from buildAdSize and loads
     * one request. None of the banner's listener callbacks do anything.
     */
    public void loadAdmobBanner() {
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        adViewContainer = findViewById(R.id.ad_view_container);
        admobBanner = new com.google.android.gms.ads.AdView(this);
        admobBanner.setAdUnitId(AdUnitIds.admobBannerId);
        // The banner is added to the container before its size and request are set, so it occupies
        // the slot while loading.
        adViewContainer.addView(admobBanner);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The size is computed and applied before loadAd, because a banner needs a size before it
        // loads.
        com.google.android.gms.ads.AdSize adSize = buildAdSize();
        // Set the screen-width ad size on the ad view.
        admobBanner.setAdSize(adSize);
        // Start loading the ad.
        admobBanner.loadAd(adRequest);

        admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Opens tipList.get(0).gamezopUrl in a custom tab by putting the Custom Tabs extras on a plain
     * ACTION_VIEW intent under their string keys. It sets a null session, a colorPrimary toolbar
     * and the instant-apps flag, wraps the intent in CustomTabConfig, then pins the package and
     * sets the data URI before launching.
     */
    @SuppressLint("NewApi")
    public void openGamezopUrl() {
        // Read at tap time from the first tipList entry, so the list must hold at least one item
        // by then.
        String gameUrl = MY_MyApplication.tipList.get(0).gamezopUrl;
        Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
        // Open as a custom tab without a session.
        Bundle extras = new Bundle();
        // The session key has to be present, even with a null binder, for the browser to treat the
        // intent as a Custom Tabs request and not a plain view.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        // Add it to the Intent used to launch the Activity.
        customTabIntent.putExtras(extras);
        // The color is resolved to an ARGB int here, since the extra carries a color value and not
        // a resource id.
        customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this, R.color.colorPrimary));
        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // The second argument is null; the config's intent and startOptions fields are what reach
        // ContextCompat.startActivity below.
        CustomTabConfig customTabConfig = new CustomTabConfig(customTabIntent, null);
        // The intent is pinned to one browser package. How a missing package is handled depends on
        // ContextCompat.startActivity.
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(gameUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);
    }

    /**
     * Returns true only when there is an active network that reports both available and connected.
     * No active network, either flag false, or any exception gives false. Every ad load, the back
     * press and every game tap go through this check first.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, hence the null test
            // before reading its flags.
            NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
            if (localNetworkInfo != null)
                if ((localNetworkInfo.isAvailable()) && (localNetworkInfo.isConnected())) {
                    return true;
                }
        } catch (Exception localException) {
            Log.e("Connectivity Exception", localException.getMessage());
        }
        return false;
    }

    /**
     * Creates a 50 dp high Audience Network banner for fbBannerId from the first splash item and
     * adds it to banner_container before loading. Its listener callbacks are all empty, so a
     * failed load leaves an empty view in the container.
     */
    public void loadFbBanner() {
        fbBannerAd = new AdView(this, MY_SplashScreen.splashItems.get(0).fbBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(fbBannerAd);
        // The cast is needed because withAdListener returns the general config type.
        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) fbBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        fbBannerAd.loadAd(loadAdConfig);
        fbBannerAd.loadAd();
    }

    /**
     * Builds an Audience Network interstitial for fbInterstitialId. It follows the same protocol
     * as the Mobile Ads one: the dialog is dismissed on load, error or dismissal; on load the ad
     * is shown at once; on error or dismissal MY_ListActivity starts. Exceptions thrown while
     * starting the load are caught and dropped.
     */
    public void loadFbInterstitial() {
        fbInterstitial = new InterstitialAd(this, MY_SplashScreen.splashItems.get(0).fbInterstitialId);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Runs after the user closes the shown ad; the list activity opens on top and this
                // activity remains below it.
                loadingDialog.dismiss();
                Intent i = new Intent(MY_DetailActivity.this, MY_ListActivity.class);
                startActivity(i);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // With no ad to show, back goes straight on to MY_ListActivity.
                loadingDialog.dismiss();
                startActivity(new Intent(MY_DetailActivity.this, MY_ListActivity.class));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The dialog goes away before show() so it does not remain under or over the
                // full-screen ad.
                loadingDialog.dismiss();
                fbInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        try {
            fbInterstitial.loadAd(
                    (InterstitialAd.InterstitialLoadAdConfig) fbInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialListener));
            fbInterstitial.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Same launch as openGamezopUrl but with tipList.get(0).qurekaUrl; the list must be non-empty
     * at tap time.
     */
    public void openQurekaUrl() {
        String gameUrl = MY_MyApplication.tipList.get(0).qurekaUrl;
        Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
        // Open as a custom tab without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        // Add it to the Intent used to launch the Activity.
        customTabIntent.putExtras(extras);
        customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this, R.color.colorPrimary));
        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabConfig customTabConfig = new CustomTabConfig(customTabIntent, null);
        // Pinned to the same browser package as the other two URL launchers.
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(gameUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);
    }

    /**
     * Only makes the startappnative layout visible; no ad is loaded here, so that layout must
     * carry its own ad content.
     */
    public void showStartAppNative() {
        LinearLayout nativeAd = findViewById(R.id.startappnative);
        nativeAd.setVisibility(View.VISIBLE);
    }

    /**
     * Used by onBackPressed for "start". It dismisses the dialog shown just before, starts
     * MY_ListActivity, and only then calls StartAppAd.showAd with this activity, so the ad is
     * requested after the list activity has been launched.
     */
    public void showStartAppAd() {
        loadingDialog.dismiss();
        Intent i = new Intent(this, MY_ListActivity.class);
        startActivity(i);
        StartAppAd.showAd(this);
    }

    /**
     * Same launch as openGamezopUrl but with tipList.get(0).threeUrl.
     */
    public void openThreeUrl() {
        String gameUrl = MY_MyApplication.tipList.get(0).threeUrl;
        Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
        // Open as a custom tab without a session.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        // Add it to the Intent used to launch the Activity.
        customTabIntent.putExtras(extras);
        customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this, R.color.colorPrimary));
        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabConfig customTabConfig = new CustomTabConfig(customTabIntent, null);
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(gameUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);
    }

    /**
     * Back never calls super, so this activity is not finished here. Instead, navigation goes to
     * MY_ListActivity, usually after an interstitial. "off", or any interstitialType value other
     * than the three ad networks, goes to the list at once.
     */
    @Override
    public void onBackPressed() {
        // Offline, only a toast appears: no dialog, no navigation, and the activity stays open, so
        // back does nothing visible beyond the message.
        if (isNetworkAvailable()) {
            // Shown before the branch; branches that load an ad leave its dismissal to the ad
            // callbacks, while the others dismiss it at once.
            loadingDialog.show();
            // For example, interstitialType "admob" reaches loadAdmobInterstitial, whose load
            // callback dismisses the dialog and shows the ad; a value such as "none" falls to the
            // final else and opens the list straight away.
            if (MY_SplashScreen.splashItems.get(0).interstitialType.equals("fb")) {
                loadFbInterstitial();
            } else if (MY_SplashScreen.splashItems.get(0).interstitialType.equals("admob")) {
                loadAdmobInterstitial();
            } else if (MY_SplashScreen.splashItems.get(0).interstitialType.equals("start")) {
                showStartAppAd();
            } else {
                loadingDialog.dismiss();
                Intent i = new Intent(this, MY_ListActivity.class);
                startActivity(i);
            }
        } else {
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.my_activity_detail);

        // Sets the static flag to true each time this activity is created; nothing in this class
        // sets it back.
        AppOpenAdManager.detailScreenOpened = true;

        scrollView = findViewById(R.id.scrollView);
        // Asks the scroll view to jump to its top edge.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        // The loading dialog uses the Custom style, no title and a transparent window background,
        // so only the my_fb_loadingdialog content is seen.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so back and outside touches cannot close it while an interstitial loads;
        // only the ad callbacks or the no-ad branches dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.my_fb_loadingdialog);
        // getStringExtra returns null when the extra is absent, and the simCode.equals checks
        // below need a non-null value.
        simCode = getIntent().getStringExtra("sim");
        englishText = findViewById(R.id.tv_detail_english);
        playButton = findViewById(R.id.btn_play);

        game1 = findViewById(R.id.game1);
        game2 = findViewById(R.id.game2);

        gameButton1 = findViewById(R.id.game_btn1);
        gameButton2 = findViewById(R.id.game_btn2);
        gameButton3 = findViewById(R.id.game_btn3);
        gameButton4 = findViewById(R.id.game_btn4);
        gameButton5 = findViewById(R.id.game_btn5);
        gameButton6 = findViewById(R.id.game_btn6);
        gameButton7 = findViewById(R.id.game_btn7);
        gameButton8 = findViewById(R.id.game_btn8);
        gameButton9 = findViewById(R.id.game_btn9);


        // All ad and game visibility setup and image loading happen only when a network is
        // available. Offline, the views keep the visibility set in the layout XML, but the click
        // listeners below are still attached.
        if (isNetworkAvailable()) {

            // "fb", "admob", "start" and "off" each have a branch; any other nativeType leaves the
            // native area exactly as the layout defines it.
            if (MY_SplashScreen.splashItems.get(0).nativeType.equals("fb")) {
                loadFbNativeAd();
            } else if (MY_SplashScreen.splashItems.get(0).nativeType.equals("admob")) {
                loadAdmobNativeAd();
            } else if (MY_SplashScreen.splashItems.get(0).nativeType.equals("start")) {
                showStartAppNative();
            } else if (MY_SplashScreen.splashItems.get(0).nativeType.equals("off")) {
                // "off" hides the whole tipsnativelay block, not only the ad inside it.
                findViewById(R.id.tipsnativelay).setVisibility(View.GONE);
            }

            // Banners have no "start" branch; "start" or any unknown bannerType leaves
            // tipsbannerlay as in the layout with no banner loaded.
            if (MY_SplashScreen.splashItems.get(0).bannerType.equals("fb")) {
                loadFbBanner();
            } else if (MY_SplashScreen.splashItems.get(0).bannerType.equals("admob")) {
                loadAdmobBanner();
            } else if (MY_SplashScreen.splashItems.get(0).bannerType.equals("off")) {
                findViewById(R.id.tipsbannerlay).setVisibility(View.GONE);
            }

            // "gamezop", "qureka" and "three" all just show the button; which URL opens is decided
            // when it is tapped. Any other value leaves the layout's visibility.
            if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("off")) {
                playButton.setVisibility(View.GONE);
            } else if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("gamezop")) {
                playButton.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("qureka")) {
                playButton.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("three")) {
                playButton.setVisibility(View.VISIBLE);
            }

            // game1 and game2 always share one visibility, since gameBannerType drives both.
            if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("off")) {
                game1.setVisibility(View.GONE);
                game2.setVisibility(View.GONE);
            } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("gamezop")) {
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("qureka")) {
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("three")) {
                game1.setVisibility(View.VISIBLE);
                game2.setVisibility(View.VISIBLE);
            }

            // Each row's three buttons are switched together, by gameRow1Type, gameRow2Type or
            // gameRow3Type.
            if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("off")) {
                gameButton1.setVisibility(View.GONE);
                gameButton2.setVisibility(View.GONE);
                gameButton3.setVisibility(View.GONE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("gamezop")) {
                gameButton1.setVisibility(View.VISIBLE);
                gameButton2.setVisibility(View.VISIBLE);
                gameButton3.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("qureka")) {
                gameButton1.setVisibility(View.VISIBLE);
                gameButton2.setVisibility(View.VISIBLE);
                gameButton3.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("three")) {
                gameButton1.setVisibility(View.VISIBLE);
                gameButton2.setVisibility(View.VISIBLE);
                gameButton3.setVisibility(View.VISIBLE);
            }

            if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("off")) {
                gameButton4.setVisibility(View.GONE);
                gameButton5.setVisibility(View.GONE);
                gameButton6.setVisibility(View.GONE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("gamezop")) {
                gameButton4.setVisibility(View.VISIBLE);
                gameButton5.setVisibility(View.VISIBLE);
                gameButton6.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("qureka")) {
                gameButton4.setVisibility(View.VISIBLE);
                gameButton5.setVisibility(View.VISIBLE);
                gameButton6.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("three")) {
                gameButton4.setVisibility(View.VISIBLE);
                gameButton5.setVisibility(View.VISIBLE);
                gameButton6.setVisibility(View.VISIBLE);
            }

            if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("off")) {
                gameButton7.setVisibility(View.GONE);
                gameButton8.setVisibility(View.GONE);
                gameButton9.setVisibility(View.GONE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("gamezop")) {
                gameButton7.setVisibility(View.VISIBLE);
                gameButton8.setVisibility(View.VISIBLE);
                gameButton9.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("qureka")) {
                gameButton7.setVisibility(View.VISIBLE);
                gameButton8.setVisibility(View.VISIBLE);
                gameButton9.setVisibility(View.VISIBLE);
            } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("three")) {
                gameButton7.setVisibility(View.VISIBLE);
                gameButton8.setVisibility(View.VISIBLE);
                gameButton9.setVisibility(View.VISIBLE);
            }

            // Each of the eleven image fields of the first splash item is loaded into its
            // ImageView with the application context, including views that were just set to GONE.
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton1Image)
                    .into(gameButton1);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton2Image)
                    .into(gameButton2);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton3Image)
                    .into(gameButton3);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton4Image)
                    .into(gameButton4);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton5Image)
                    .into(gameButton5);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton6Image)
                    .into(gameButton6);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton7Image)
                    .into(gameButton7);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton8Image)
                    .into(gameButton8);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).gameButton9Image)
                    .into(gameButton9);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).game1Image)
                    .into(game1);
            Picasso.with(getApplicationContext())
                    .load(MY_SplashScreen.splashItems.get(0).game2Image)
                    .into(game2);
        } else {
            Toast.makeText(getApplicationContext(),
                    "Connect Internet",
                    Toast.LENGTH_LONG).show();
        }

        // Maps b1 to b9 to fixed string resources; the mapping does not follow resource-name
        // order, for example b4 gives R.string.hh and b6 gives R.string.dd. Any other non-null
        // value leaves englishText as the layout set it.
        if (simCode.equals("b1")) {
            englishText.setText(getResources().getString(R.string.aa));
        } else if (simCode.equals("b2")) {
            englishText.setText(getResources().getString(R.string.bb));
        } else if (simCode.equals("b3")) {
            englishText.setText(getResources().getString(R.string.cc));
        } else if (simCode.equals("b4")) {
            englishText.setText(getResources().getString(R.string.hh));
        } else if (simCode.equals("b5")) {
            englishText.setText(getResources().getString(R.string.ee));
        } else if (simCode.equals("b6")) {
            englishText.setText(getResources().getString(R.string.dd));
        } else if (simCode.equals("b7")) {
            englishText.setText(getResources().getString(R.string.xx));
        } else if (simCode.equals("b8")) {
            englishText.setText(getResources().getString(R.string.yy));
        } else if (simCode.equals("b9")) {
            englishText.setText(getResources().getString(R.string.zz));
        }

        // Reads playButtonType again when tapped. A value other than the three URL types does
        // nothing, and with no network only a toast appears.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).playButtonType.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(MY_DetailActivity.this,
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // The three buttons of a row all call the same launcher, chosen by that row's type, so
        // gameButton1, 2 and 3 open the same URL.
        gameButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 1 routing as gameButton1, using gameRow1Type.
        gameButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 1 routing as gameButton1, using gameRow1Type.
        gameButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow1Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Row 2 buttons 4 to 6 route by gameRow2Type and open the same URL as each other.
        gameButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 2 routing as gameButton4.
        gameButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 2 routing as gameButton4.
        gameButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow2Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Row 3 buttons 7 to 9 route by gameRow3Type and open the same URL as each other.
        gameButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 3 routing as gameButton7.
        gameButton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same row 3 routing as gameButton7.
        gameButton9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameRow3Type.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Both game banners route by gameBannerType, so game1 and game2 open the same URL.
        game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same gameBannerType routing as game1.
        game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("gamezop")) {
                        openGamezopUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("qureka")) {
                        openQurekaUrl();
                    } else if (MY_SplashScreen.splashItems.get(0).gameBannerType.equals("three")) {
                        openThreeUrl();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Connect Internet",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Indeterminate progress dialog with no cancel flag, so it stays until the thread below
        // dismisses it, about 1.5 seconds after onCreate.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);

        // A background thread sleeps 1500 ms and then dismisses the dialog. If the sleep is
        // interrupted, only the stack trace is printed and this thread does not dismiss the
        // dialog.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    progressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * AppOpenAdManager.pause runs before super.onPause, and the resume call below receives this
     * activity before super.onResume.
     */
    @Override
    protected void onPause() {
        AppOpenAdManager.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        AppOpenAdManager.resume(this);
        super.onResume();
    }
}
