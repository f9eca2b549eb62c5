/*
 * Each step waits on the main looper for whatever marks a screen as ready (an enabled start
 * button, a loaded tile image, a closed ad dialog) before taking its shot. The previous controller
 * is paused or stopped so lifecycle callbacks run as they would on a device. Two returns to the
 * foreground give the app open ad its chance, and idling past the configured interstitial duration
 * brings up the automatic game screen.
 */
package com.taltavio.experteletips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, not a test: README's start command runs it. The app goes from the launcher
 * through each screen as a user would, against the config server stand-in and its own data
 * (stubs/configserver), and each screen shown is printed and saved to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTestBase {
    /**
     * Count of screens saved so far; it prefixes each file name so the files sort in the order the
     * screens were shown.
     */
    private int shots;

    @Test
    public void launch() throws Exception {
        server = new ConfigServer(0, CONFIG_DIR);
        // Set before the splash is built, so the splash's config request goes to this server.
        AdUnitIds.configHost = server.host();
        System.out.println("Config server stand-in at " + server.host());

        ActivityController<MY_SplashScreen> splash = launchSplash();
        shot("splash", splash.get());
        // The intent the splash started is reused to build the real start screen.
        Intent startIntent = started(splash.get(), MY_Start_Activity.class, 15000);
        // The splash is torn down because the flow never returns to it.
        splash.pause().stop().destroy();

        ActivityController<MY_Start_Activity> start = Robolectric.buildActivity(MY_Start_Activity.class, startIntent).setup();
        idleUntil(() -> start.get().startButton.isEnabled(), 10000);
        shot("start", start.get());
        start.get().startButton.performClick();

        ActivityController<MY_ListActivity> list = Robolectric.buildActivity(MY_ListActivity.class,
                started(start.get(), MY_ListActivity.class, 1000)).setup();
        start.pause().stop();
        shot("list", list.get());

        // Opens tips 0 and 3; performItemClick needs a row view, made here from the adapter, plus
        // a position and an id.
        for (int tip : new int[]{0, 3}) {
            ListView tips = list.get().tipsList;
            tips.performItemClick(tips.getAdapter().getView(tip, null, tips), tip, tip);
            ActivityController<MY_DetailActivity> detail = Robolectric.buildActivity(MY_DetailActivity.class,
                    started(list.get(), MY_DetailActivity.class, 1000)).setup();
            list.pause().stop();
            // Waits for the game2 image, then two more seconds so pending dialogs can close before
            // the shot.
            idleUntil(() -> detail.get().game2.getDrawable() != null, 5000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The name carries the tip key from the "sim" extra, for example detail-b4 for tip 3.
            shot("detail-" + detail.get().getIntent().getStringExtra("sim"), detail.get());

            detail.get().gameButton1.performClick();
            // getNextStartedActivity takes the tab intent off Robolectric's queue of started
            // activities.
            System.out.println("Tile tapped: " + shadowOf(detail.get()).getNextStartedActivity());
            detail.get().onBackPressed();
            started(detail.get(), MY_ListActivity.class, 5000);
            detail.pause().stop().destroy();
            // restart then resume brings the same list back to the foreground for the next tip.
            list.restart().resume();
            shot("list-again", list.get());
        }

        // Two background and foreground cycles, each with a second away; an app open ad may show
        // on return, so the latest dialog is shot only if it is still showing.
        for (int time = 1; time <= 2; time++) {
            list.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Back in the foreground, time " + time);
        }
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            shot("app-open-ad", ad.getWindow().getDecorView(), "app open ad");
        }
        // ad is read once; null means no dialog was ever shown.
        idleUntil(() -> ad == null || !ad.isShowing(), 3000);

        ListView tips = list.get().tipsList;
        tips.performItemClick(tips.getAdapter().getView(1, null, tips), 1, 1);
        ActivityController<MY_DetailActivity> detail = Robolectric.buildActivity(MY_DetailActivity.class,
                started(list.get(), MY_DetailActivity.class, 1000)).setup();
        list.pause().stop();
        // interAdDuration is a string of seconds; for example, "10" gives 11 seconds of idling,
        // just past the point where the detail starts MY_AutoGameInter.
        int seconds = Integer.parseInt(MY_SplashScreen.splashItems.get(0).interAdDuration);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds + 1));
        ActivityController<MY_AutoGameInter> autoGame = Robolectric.buildActivity(MY_AutoGameInter.class,
                started(detail.get(), MY_AutoGameInter.class, 1000)).setup();
        detail.pause().stop();
        idleUntil(() -> autoGame.get().mainImage.getDrawable() != null, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shot("auto-game", autoGame.get());
        // Closing the game returns to the detail, which is resumed for the last shot.
        autoGame.get().closeButton.performClick();
        autoGame.pause().stop().destroy();
        detail.restart().resume();
        shot("detail-after-auto-game", detail.get());
        server.stop();
    }

    private void shot(String name, Activity activity) throws Exception {
        shot(name, activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /**
     * Idles the looper so pending layout and drawing finish, then draws the view into a bitmap of
     * its own size and saves it as a PNG; ++shots gives names such as 01-splash.png. A view with
     * zero width or height makes createBitmap throw.
     */
    private void shot(String name, View root, String front) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen in front: " + front + " -> " + file);
    }
}
