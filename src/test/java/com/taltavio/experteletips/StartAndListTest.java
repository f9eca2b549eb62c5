/*
 * Checks MY_Start_Activity, which enables its button only after the app config has loaded into
 * MY_MyApplication.tipList and set the OneSignal id. It also checks MY_ListActivity, where a row
 * tap opens the detail for the tapped tip, and covers two config failures that end in a toast.
 */
package com.taltavio.experteletips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndListTest extends AppTestBase {

    @Test
    public void startScreenFetchesTheAppConfigThenItsButtonOpensTheList() throws Exception {
        serve();
        MY_Start_Activity start = Robolectric.buildActivity(MY_Start_Activity.class).setup().get();
        idleUntil(() -> start.startButton.isEnabled(), 10000);
        assertEquals(2, MY_MyApplication.tipList.size());
        assertEquals("https://gamezop.example/play", MY_MyApplication.tipList.get(0).gamezopUrl);
        assertEquals("onesignal-first", OneSignal.appId);

        start.startButton.performClick();
        started(start, MY_ListActivity.class, 1000);
    }

    @Test
    public void appConfigWithAMissingKeyOrNoDataFailsWithAToast() throws Exception {
        // With privacypolicy set to null the config load fails: the toast shows and the button
        // stays disabled.
        serve("privacypolicy", null);
        MY_Start_Activity start = Robolectric.buildActivity(MY_Start_Activity.class).setup().get();

        idleUntil(() -> "Connect Internet".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(start.startButton.isEnabled());

        server.stop();
        // The second server serves nothing for this package, the other failure case.
        serve((String[]) null);
        ShadowToast.reset();
        MY_Start_Activity unknown = Robolectric.buildActivity(MY_Start_Activity.class).setup().get();
        idleUntil(() -> "Connect Internet".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(unknown.startButton.isEnabled());
    }

    @Test
    public void listTapOpensTheDetailOfThatTipWithItsText() throws Exception {
        reachStartScreen();
        MY_ListActivity list = Robolectric.buildActivity(MY_ListActivity.class).setup().get();
        // Nine rows, while tipList holds only the two config entries.
        assertEquals(9, list.tipsList.getAdapter().getCount());

        ListView tips = list.tipsList;
        tips.performItemClick(tips.getAdapter().getView(3, null, tips), 3, 3);
        Intent detail = started(list, MY_DetailActivity.class, 1000);
        // Row position 3 maps to key "b4", passed as the "sim" extra; that key shows string hh on
        // the detail.
        assertEquals("b4", detail.getStringExtra("sim"));

        MY_DetailActivity screen = Robolectric.buildActivity(MY_DetailActivity.class, detail).setup().get();
        assertEquals(app.getString(R.string.hh), screen.englishText.getText().toString());
        assertTrue(AppOpenAdManager.detailScreenOpened);
    }
}
