package com.taltavio.experteletips;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Gates the app open ad on a loaded config, and counts down to the auto game screen while the
 * detail screen is in front.
 */
public class AppOpenAdManager {

    public static boolean autoGameInterClosed;
    public static boolean detailScreenOpened;

    private static Handler handler;
    private static Runnable openAutoGame;

    public static boolean canLoadAds() {
        return !MY_SplashScreen.splashItems.isEmpty();
    }

    /**
     * With a config whose gameAdMode names a game, opens MY_AutoGameInter from the activity after
     * interAdDuration seconds.
     */
    public static void resume(final Activity activity) {
        if (!canLoadAds()) {
            return;
        }
        AdConfig config = MY_SplashScreen.splashItems.get(0);
        if (config.gameAdMode.equals("gamezop") || config.gameAdMode.equals("qureka")
                || config.gameAdMode.equals("three")) {
            pause();
            handler = new Handler(Looper.getMainLooper());
            openAutoGame = new Runnable() {
                @Override
                public void run() {
                    activity.startActivity(new Intent(activity, MY_AutoGameInter.class));
                }
            };
            handler.postDelayed(openAutoGame, Integer.parseInt(config.interAdDuration) * 1000L);
        }
    }

    public static void pause() {
        if (handler != null) {
            handler.removeCallbacks(openAutoGame);
        }
    }
}
