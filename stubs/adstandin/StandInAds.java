package adstandin;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Shared by the ad SDK stand-ins (AdMob, Audience Network, StartApp), which are not the real
 * SDKs: answers come later on the main looper, and a full-screen ad is a dialog on the given
 * context that reports itself shown, then dismissed a second later.
 */
public final class StandInAds {
    private static final long SHOWN_MILLIS = 1000;

    private StandInAds() {
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** One load at a time: a load while one is pending is ignored. */
    public static final class Loader {
        private boolean pending;

        public void load(final Runnable answer) {
            if (pending) {
                return;
            }
            pending = true;
            later(new Runnable() {
                @Override
                public void run() {
                    pending = false;
                    answer.run();
                }
            });
        }
    }

    public static boolean loads(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static void showFullScreen(final Context context, final String label, final Runnable shown,
                                      final Runnable dismissed) {
        later(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                TextView text = new TextView(context);
                text.setText(label);
                text.setTextSize(32);
                text.setTextColor(0xFFFFFFFF);
                text.setGravity(android.view.Gravity.CENTER);
                dialog.setContentView(text);
                dialog.show();
                shown.run();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        dismissed.run();
                    }
                }, SHOWN_MILLIS);
            }
        });
    }
}
