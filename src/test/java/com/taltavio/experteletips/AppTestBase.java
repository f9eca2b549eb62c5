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
    static final File DATA = new File("stubs/configserver/com.taltavio.experteletips.json");

    ConfigServer server;
    Application app;

    @Before
    public void startApp() throws Exception {
        MY_SplashScreen.splashItems.clear();
        MY_MyApplication.tipList.clear();
        AdUnitIds.configLoaded = false;
        AppOpenAdManager.autoGameInterClosed = false;
        app = RuntimeEnvironment.getApplication();
        // Android creates the lifecycle-process provider at process start; Robolectric on first look-up.
        app.getContentResolver().acquireContentProviderClient("com.taltavio.experteletips.lifecycle-process");
        serve(new String(Files.readAllBytes(DATA.toPath())));
    }

    @After
    public void stopApp() throws Exception {
        server.stop();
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

    /** Serves this data for the app's package, with the first occurrence of each "key": "value" pair replaced. */
    void serve(String data, String... keyValues) throws Exception {
        for (int i = 0; i < keyValues.length; i += 2) {
            data = data.replaceFirst("\"" + keyValues[i] + "\": \"[^\"]*\"", "\"" + keyValues[i] + "\": \"" + keyValues[i + 1] + "\"");
        }
        File dir = Files.createTempDirectory("config").toFile();
        Files.write(new File(dir, "com.taltavio.experteletips.json").toPath(), data.getBytes());
        if (server != null) {
            server.stop();
        }
        server = new ConfigServer(0, dir);
        AdUnitIds.configHost = server.host();
    }

    /** Serves the stand-in's own data with entry 0's keys set to the given values. */
    void serveWith(String... keyValues) throws Exception {
        serve(new String(Files.readAllBytes(DATA.toPath())), keyValues);
    }

    /** Idles the main looper, in real time as well, until the condition holds. */
    static void idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // Counted in sleeps: Robolectric's System.currentTimeMillis is its own clock.
        for (int waited = 0; !condition.getAsBoolean() && waited < timeoutMillis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The intent with which the given activity started one of the given class, waiting for it as long as the timeout. */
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
}
