/*
 * Checks the auto game screen and the timer that opens it, using served config with chosen entry 0
 * values. The detail screen must start MY_AutoGameInter only after the configured seconds, and not
 * at all once paused. The auto game screen shows one of three images and opens its game URL in a
 * tab, or shows a toast when there is no network. Closing it or pressing back sets
 * AppOpenAdManager.autoGameInterClosed and finishes it.
 */
package com.taltavio.experteletips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes decoded bitmaps carry real pixels, which the centre-pixel check
 * needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoGameTest extends AppTestBase {

    @Test
    public void detailOpensTheAutoGameScreenAfterTheConfiguredSeconds() throws Exception {
        // interad_duration "5" gives a 5000 ms delay in AppOpenAdManager.resume (5 * 1000L).
        reachStartScreen("interad_duration", "5");
        MY_DetailActivity detail = openDetail("b8").get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Another second brings the clock to 5.5 s, past the 5 s mark, so the start of
        // MY_AutoGameInter is now recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MY_AutoGameInter.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pausedDetailDoesNotOpenTheAutoGameScreen() throws Exception {
        reachStartScreen("interad_duration", "5");
        ActivityController<MY_DetailActivity> detail = openDetail("b9");

        // Pausing before 5 s have passed must cancel the pending start, so nothing has been
        // started even 6 s later.
        detail.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(detail.get()).getNextStartedActivity());
    }

    @Test
    public void autoGameShowsOneOfTheThreeImagesAndATapOpensItsGame() throws Exception {
        reachStartScreen("chkintergamead", "three");
        MY_AutoGameInter screen = Robolectric.buildActivity(MY_AutoGameInter.class).setup().get();

        // The image arrives asynchronously, so the test waits up to 5 s of real time for a
        // drawable.
        idleUntil(() -> screen.mainImage.getDrawable() != null, 5000);
        Bitmap image = ((BitmapDrawable) screen.mainImage.getDrawable()).getBitmap();
        List<Integer> colours = Arrays.asList(0xFF2E7D32, 0xFF6A1B9A, 0xFF00838F);
        // The centre pixel of the shown bitmap must equal one of three listed values, so any of
        // the three images passes.
        assertTrue(colours.contains(image.getPixel(image.getWidth() / 2, image.getHeight() / 2)));

        screen.mainImage.performClick();
        Intent tab = shadowOf(screen).getNextStartedActivity();
        // The tap must open the configured game URL through an intent bound to the
        // com.android.chrome package.
        assertEquals("https://three.example/play", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        // Clearing the active network makes the same tap show the Connect Internet toast instead
        // of opening the tab.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.mainImage.performClick();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeAndBackSetTheClosedFlagAndFinish() throws Exception {
        reachStartScreen();
        MY_AutoGameInter closed = Robolectric.buildActivity(MY_AutoGameInter.class).setup().get();
        closed.closeButton.performClick();
        assertTrue(AppOpenAdManager.autoGameInterClosed);
        assertTrue(closed.isFinishing());

        // The flag is static and already true from the close, so it is cleared here; otherwise the
        // back-press check would pass regardless.
        AppOpenAdManager.autoGameInterClosed = false;
        MY_AutoGameInter backed = Robolectric.buildActivity(MY_AutoGameInter.class).setup().get();
        backed.onBackPressed();
        assertTrue(AppOpenAdManager.autoGameInterClosed);
        assertTrue(backed.isFinishing());
    }
}
