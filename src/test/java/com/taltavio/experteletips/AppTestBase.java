package com.taltavio.experteletips;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import configserver.ConfigServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app against the config server stand-in, with the app's statics cleared before each
 * test and ProcessLifecycleOwner, a JVM-wide singleton, reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final File CONFIG_DIR = new File("stubs/configserver");

    ConfigServer server;
    Application app;

    @Before
    public void startApp() {
        MY_SplashScreen.splashItems.clear();
        MY_MyApplication.tipList.clear();
        AdUnitIds.configLoaded = false;
        AppOpenAdManager.autoGameInterClosed = false;
        app = RuntimeEnvironment.getApplication();
        // Android creates the lifecycle-process provider at process start; Robolectric on first look-up.
        app.getContentResolver().acquireContentProviderClient("com.taltavio.experteletips.lifecycle-process").close();
    }

    @After
    public void stopApp() throws Exception {
        if (server != null) {
            server.stop();
        }
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /**
     * Serves the stand-in's own data for the app's package, with the first (entry 0's) value of
     * each given key replaced, or the key dropped for a null value; with no array, no data.
     */
    void serve(String... keyValues) throws Exception {
        File dir = Files.createTempDirectory("config").toFile();
        Files.createSymbolicLink(new File(dir, "images").toPath(), new File(CONFIG_DIR, "images").getAbsoluteFile().toPath());
        if (keyValues != null) {
            String data = new String(Files.readAllBytes(new File(CONFIG_DIR, "com.taltavio.experteletips.json").toPath()));
            for (int i = 0; i < keyValues.length; i += 2) {
                data = keyValues[i + 1] == null
                        ? data.replaceFirst("\"" + keyValues[i] + "\":", "\"" + keyValues[i] + "_gone\":")
                        : data.replaceFirst("\"" + keyValues[i] + "\": \"[^\"]*\"", "\"" + keyValues[i] + "\": \"" + keyValues[i + 1] + "\"");
            }
            Files.write(new File(dir, "com.taltavio.experteletips.json").toPath(), data.getBytes());
        }
        server = new ConfigServer(0, dir);
        AdUnitIds.configHost = server.host();
    }

    /** Idles the main looper until the condition holds, its clock moving on with the real one. */
    static void idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // Counted in sleeps: Robolectric's System.currentTimeMillis is its own clock.
        for (int waited = 0; !condition.getAsBoolean() && waited < timeoutMillis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertTrue("condition not met in " + timeoutMillis + " ms", condition.getAsBoolean());
    }

    /** Launches the splash and grants both storage permissions when it asks, as a user would. */
    ActivityController<MY_SplashScreen> launchSplash() {
        ActivityController<MY_SplashScreen> splash = Robolectric.buildActivity(MY_SplashScreen.class).setup();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(permissions);
        splash.get().onRequestPermissionsResult(1, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return splash;
    }

    /** The intent with which the activity started one of the given class, waiting as long as the timeout. */
    static Intent started(Activity activity, Class<? extends Activity> started, long timeoutMillis) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(started.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, timeoutMillis);
        return found[0];
    }

    /**
     * Goes from the splash (mode off) to the start screen, which fetches the app config, with
     * entry 0's keys set as given.
     */
    ActivityController<MY_Start_Activity> reachStartScreen(String... keyValues) throws Exception {
        String[] all = new String[keyValues.length + 2];
        all[0] = "splashmode";
        all[1] = "off";
        System.arraycopy(keyValues, 0, all, 2, keyValues.length);
        serve(all);
        ActivityController<MY_SplashScreen> splash = launchSplash();
        Intent intent = started(splash.get(), MY_Start_Activity.class, 10000);
        splash.pause().stop().destroy();
        ActivityController<MY_Start_Activity> start = Robolectric.buildActivity(MY_Start_Activity.class, intent).setup();
        idleUntil(() -> start.get().startButton.isEnabled(), 10000);
        return start;
    }

    ActivityController<MY_DetailActivity> openDetail(String sim) {
        return Robolectric.buildActivity(MY_DetailActivity.class,
                new Intent(app, MY_DetailActivity.class).putExtra("sim", sim)).setup();
    }
}
