package com.taltavio.experteletips;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class SmokeTest extends AppTestBase {
    @Test
    public void splashOff() throws Exception {
        serveWith("splashmode", "off");
        MY_SplashScreen splash = launchSplash().get();
        started(splash, MY_Start_Activity.class, 5000);
        assertEquals(2, MY_SplashScreen.splashItems.size());
    }
}
