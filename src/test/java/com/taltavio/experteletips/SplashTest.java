/*
 * Checks MY_SplashScreen against the config server for each splash mode and each failure case.
 * Every test asserts that the splash reaches MY_Start_Activity and how it got there: through the
 * AdMob overlay, a loading dialog, the app open ad, or the timeout. timeoutFired separates a start
 * reached by the fallback timer from one reached by an ad's own callback. One test also checks how
 * the fetched config is parsed into MY_SplashScreen.splashItems and into the static AdUnitIds.
 */
package com.taltavio.experteletips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTestBase {

    @Test
    public void deniedStoragePermissionStillOpensTheStartScreen() throws Exception {
        // With splash mode off no splash ad is involved, so only the permission result decides the
        // flow.
        serve("splashmode", "off");
        MY_SplashScreen splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();
        String[] both = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both storage permissions are asked for together in a single request.
        assertArrayEquals(both, shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // Denying both must not block the app; the start screen still opens.
        splash.onRequestPermissionsResult(1, both,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        started(splash, MY_Start_Activity.class, 10000);
    }

    @Test
    public void configWithModeOffFillsSplashItemsAndAdUnitIdsAndOpensStartScreen() throws Exception {
        serve("splashmode", "off");
        started(launchSplash().get(), MY_Start_Activity.class, 10000);

        // The served config has two entries; the second differs from the first at least in its
        // native type.
        assertEquals(2, MY_SplashScreen.splashItems.size());
        AdConfig first = MY_SplashScreen.splashItems.get(0);
        assertEquals("off", first.adType);
        assertEquals("openapp", first.openAdMode);
        assertEquals("admob", first.nativeType);
        assertEquals("fb", first.bannerType);
        assertEquals("admob", first.interstitialType);
        assertEquals("gamezop", first.playButtonType);
        assertEquals("qureka", first.gameBannerType);
        assertEquals("gamezop", first.gameRow1Type);
        assertEquals("qureka", first.gameRow2Type);
        assertEquals("three", first.gameRow3Type);
        assertEquals("gamezop", first.gameAdMode);
        assertEquals("10", first.interAdDuration);
        assertFalse(first.localAd);
        assertEquals("https://qureka.example/play", first.qurekaUrl);
        assertEquals(server.host() + "/images/inter2.png", first.imageUrl2);
        assertEquals(server.host() + "/images/square.png", first.gameButton9Image);
        assertEquals(server.host() + "/images/banner.png", first.game2Image);
        assertEquals("admob-first-interid", first.admobInterstitialId);
        assertEquals("fb-first-splash_inter", first.fbInterstitialId);
        assertEquals("fb-first-detailsnativead", first.fbNativeId);
        assertEquals("fb-first-detailbannerad", first.fbBannerId);
        assertEquals("fb", MY_SplashScreen.splashItems.get(1).nativeType);

        // The first entry's ids are copied into the static AdUnitIds, matching its own fields
        // checked above.
        assertTrue(AdUnitIds.configLoaded);
        assertEquals("admob-first-interid", AdUnitIds.admobInterId);
        assertEquals("admob-first-bannerid", AdUnitIds.admobBannerId);
        assertEquals("admob-first-nativeid", AdUnitIds.admobNativeId);
        assertEquals("admob-first-openadid", AdUnitIds.admobOpenAdId);
        assertEquals("startapp-first", AdUnitIds.startAppId);
        assertEquals("onesignal-first", AdUnitIds.oneSignalId);
    }

    @Test
    public void admobModeShowsTheInterstitialAfterItsOverlayThenTheStartScreen() throws Exception {
        serve("splashmode", "admob");
        MY_SplashScreen splash = launchSplash().get();
        View overlay = splash.findViewById(R.id.admob_showing);
        // The overlay shows while the AdMob interstitial is up and is hidden again once the start
        // screen opens.
        idleUntil(() -> overlay.getVisibility() == View.VISIBLE, 10000);

        started(splash, MY_Start_Activity.class, 5000);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fbModeShowsTheLoadingDialogThenTheInterstitialThenTheStartScreen() throws Exception {
        serve("splashmode", "fb");
        MY_SplashScreen splash = launchSplash().get();
        // The loading dialog shows before the Audience Network interstitial; once the start screen
        // has started it must be closed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog loading = ShadowDialog.getLatestDialog();

        started(splash, MY_Start_Activity.class, 6000);
        assertFalse(loading.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openappModeShowsTheAppOpenAdThenTheStartScreen() throws Exception {
        serve("splashmode", "openapp");
        MY_SplashScreen splash = launchSplash().get();
        // The app open flow shows two dialogs; the first of them must be closed once the start
        // screen has started.
        idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2, 10000);

        started(splash, MY_Start_Activity.class, 5000);
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openappAdThatFailsToLoadOpensTheStartScreen() throws Exception {
        serve("splashmode", "openapp", "admob_openadid", "");
        MY_SplashScreen splash = launchSplash().get();

        started(splash, MY_Start_Activity.class, 10000);
        assertFalse(splash.timeoutFired);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unknownModeOpensTheStartScreenOnTheTimeout() throws Exception {
        // An unknown mode shows no ad; waiting for both config entries shows the fetch has
        // finished, after which only the timeout moves on.
        serve("splashmode", "later");
        MY_SplashScreen splash = launchSplash().get();
        idleUntil(() -> MY_SplashScreen.splashItems.size() == 2, 10000);

        started(splash, MY_Start_Activity.class, 10000);
        assertTrue(splash.timeoutFired);
    }

    @Test
    public void unknownPackageOpensTheStartScreenOnTheTimeout() throws Exception {
        // With no config for this package, splashItems stays empty and only the timeout opens the
        // start screen.
        serve((String[]) null);
        MY_SplashScreen splash = launchSplash().get();

        started(splash, MY_Start_Activity.class, 10000);
        assertTrue(splash.timeoutFired);
        assertTrue(MY_SplashScreen.splashItems.isEmpty());
    }

    @Test
    public void failedRequestAddsOneEmptyConfigAndOpensTheStartScreen() throws Exception {
        serve();
        // A host path that does not exist makes the config request fail.
        AdUnitIds.configHost = server.host() + "/missing";
        MY_SplashScreen splash = launchSplash().get();

        started(splash, MY_Start_Activity.class, 10000);
        assertFalse(splash.timeoutFired);
        // A real sleep lets background timers and threads run, then the main looper is drained,
        // and every started intent is checked so that a second start of MY_Start_Activity, for
        // example from a late timeout, would show up.
        TimeUnit.SECONDS.sleep(8);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNotEquals(MY_Start_Activity.class.getName(), next.getComponent().getClassName());
        }
        // The failure adds one config whose fields are empty strings rather than nulls.
        assertEquals(1, MY_SplashScreen.splashItems.size());
        assertEquals("", MY_SplashScreen.splashItems.get(0).adType);
        assertEquals("", MY_SplashScreen.splashItems.get(0).gamezopUrl);
    }
}
