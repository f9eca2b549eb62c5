package com.taltavio.experteletips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTestBase {
    /**
     * Every game tile image view on the detail screen; the first test checks each one for
     * visibility and for a loaded drawable.
     */
    static final int[] TILES = {R.id.game_btn1, R.id.game_btn2, R.id.game_btn3, R.id.game_btn4,
            R.id.game_btn5, R.id.game_btn6, R.id.game_btn7, R.id.game_btn8, R.id.game_btn9, R.id.game1, R.id.game2};

    @Test
    public void detailShowsAdmobNativeFbBannerTilesWithTheirImagesAndALoadingDialog() throws Exception {
        reachStartScreen();
        // Tip key "b6" must show string resource dd in the English text view.
        MY_DetailActivity detail = openDetail("b6").get();
        assertEquals(app.getString(R.string.dd), detail.englishText.getText().toString());
        // Captured at once, while the latest dialog is still the loading dialog shown on open; any
        // later dialog would replace it as the latest one.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();

        ViewGroup nativeAd = detail.findViewById(R.id.native_main_container_setc);
        ViewGroup banner = detail.findViewById(R.id.banner_container);
        idleUntil(() -> nativeAd.getChildCount() == 1 && banner.getChildCount() == 1
                && ((TextView) banner.getChildAt(0)).getText().length() > 0, 5000);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) nativeAd.getChildAt(0);
        assertEquals("AdMob native ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, detail.playButton.getVisibility());
        for (int tile : TILES) {
            ImageView image = detail.findViewById(tile);
            assertEquals(View.VISIBLE, image.getVisibility());
            idleUntil(() -> image.getDrawable() != null, 5000);
        }
        // The loading dialog must close within 3 seconds once every tile has its image.
        idleUntil(() -> !loading.isShowing(), 3000);
    }

    @Test
    public void detailShowsFbNativeAndAdmobBanner() throws Exception {
        // Overrides switch the native ad to Audience Network and the banner to AdMob, so both ads
        // land in different containers than in the first test.
        reachStartScreen("detailsnativemode", "fb", "detailbannermode", "admob");
        MY_DetailActivity detail = openDetail("b1").get();

        ViewGroup nativeAd = detail.findViewById(R.id.native_ad_container);
        ViewGroup banner = detail.findViewById(R.id.ad_view_container);
        idleUntil(() -> nativeAd.getChildCount() == 1 && banner.getChildCount() == 1
                && ((TextView) banner.getChildAt(0)).getText().length() > 0, 5000);
        TextView title = nativeAd.findViewById(R.id.native_ad_title);
        assertEquals("Audience Network native ad", title.getText().toString());
    }

    @Test
    public void offModesHideAdsAndTilesAndBackGoesStraightToTheList() throws Exception {
        // With every mode off, or set to start, only the StartApp native container shows, yet
        // gameButton4 stays visible while the other tiles are gone.
        reachStartScreen("detailsnativemode", "start", "detailbannermode", "off", "check_detailgamebtnmode", "off",
                "check_appbannermode", "off", "check_oddcardmode", "off", "detailbackpressmode", "off");
        MY_DetailActivity detail = openDetail("b2").get();

        assertEquals(View.VISIBLE, detail.findViewById(R.id.startappnative).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tipsbannerlay).getVisibility());
        assertEquals(View.GONE, detail.playButton.getVisibility());
        assertEquals(View.GONE, detail.gameButton1.getVisibility());
        assertEquals(View.GONE, detail.gameButton3.getVisibility());
        assertEquals(View.VISIBLE, detail.gameButton4.getVisibility());
        assertEquals(View.GONE, detail.game1.getVisibility());

        // With back-press mode off, the list opens at once with no interstitial in between.
        detail.onBackPressed();
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("MY_ListActivity"));
    }

    @Test
    public void tileTapOpensItsRowsGameAsAChromeCustomTab() throws Exception {
        reachStartScreen();
        MY_DetailActivity detail = openDetail("b3").get();

        // Tile 5 opens the row's qurekaUrl in Chrome; the session extra and toolbar colour show
        // the intent was built as a custom tab.
        detail.gameButton5.performClick();
        Intent tab = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://qureka.example/play", tab.getDataString());
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void backShowsTheInterstitialThenOpensTheList() throws Exception {
        reachStartScreen();
        MY_DetailActivity detail = openDetail("b5").get();

        detail.onBackPressed();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        started(detail, MY_ListActivity.class, 5000);
        assertFalse(loading.isShowing());
        assertNotSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWhenTheInterstitialFailsToLoadOrIsUnknownStillOpensTheList() throws Exception {
        reachStartScreen("admob_interid", "", "fb_splash_inter", "");
        for (String type : new String[]{"admob", "fb", ""}) {
            // Set on the first config before each open, so each pass of the loop runs with the
            // next type.
            MY_SplashScreen.splashItems.get(0).interstitialType = type;
            MY_DetailActivity detail = openDetail("b8").get();

            detail.onBackPressed();
            Dialog loading = ShadowDialog.getLatestDialog();
            started(detail, MY_ListActivity.class, 5000);
            // The type is the assertion message, so a failure names its case.
            assertFalse(type, loading.isShowing());
        }
    }

    @Test
    public void offlineTapsAndBackOnlyToast() throws Exception {
        reachStartScreen();
        MY_DetailActivity detail = openDetail("b7").get();
        // A null active network makes the app see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        detail.playButton.performClick();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // Reset so the next assert sees the toast from the back press, not the one left from the
        // tap.
        ShadowToast.reset();
        detail.onBackPressed();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        // Two seconds of idling give any delayed navigation time to run before checking that
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf((Activity) detail).getNextStartedActivity());
    }
}
