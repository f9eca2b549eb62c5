/*
 * Checks when the app open ad appears as the whole app goes to the background and comes back. Each
 * test reaches a starting state through AppTestBase, either the start screen after the splash or a
 * list screen with no config, and cycles the front activity with leaveAndReturn, which drives
 * ProcessLifecycleOwner's foreground events. Shown ads are found through
 * ShadowDialog.getLatestDialog.
 */
package com.taltavio.experteletips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AppOpenAdTest extends AppTestBase {

    /** The whole app goes to the background (ProcessLifecycleOwner waits 700 ms) and back. */
    static void leaveAndReturn(ActivityController<?> front) {
        front.pause().stop();
        // Idling one second lets the delayed background event fire. A shorter idle would leave the
        // app still counted as in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        front.restart().resume();
        // Runs what the return posts to the main looper, such as showing a ready ad, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondReturnShowsTheAppOpenAdOnTheFrontActivityAndTheNextIsLoaded() throws Exception {
        ActivityController<MY_Start_Activity> start = reachStartScreen();
        leaveAndReturn(start);
        // No dialog appears on the first return; an ad appears only from the second return on.
        assertNull(ShadowDialog.getLatestDialog());

        leaveAndReturn(start);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's context wraps the start activity, so the ad is attached to the activity in
        // front.
        assertEquals(start.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        // Waits up to 3 s of real time for the ad to close itself, and fails the test otherwise.
        idleUntil(() -> !ad.isShowing(), 3000);

        leaveAndReturn(start);
        // A different dialog that is showing proves that a further ad was loaded after the first
        // one was shown.
        assertTrue(ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000);
    }

    @Test
    public void anotherOpenAdModeRequestsNoAd() throws Exception {
        // Only entry 0's app_openappmode value differs from the first test, so the missing dialog
        // is due to that value alone.
        ActivityController<MY_Start_Activity> start = reachStartScreen("app_openappmode", "admob");
        leaveAndReturn(start);
        leaveAndReturn(start);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void returnsBeforeAnyConfigShowNothing() {
        // There is no serve call, so splashItems stays empty from startApp and canLoadAds is false
        // however often the app returns.
        ActivityController<MY_ListActivity> list = Robolectric.buildActivity(MY_ListActivity.class).setup();
        leaveAndReturn(list);
        leaveAndReturn(list);
        assertFalse(AppOpenAdManager.canLoadAds());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
