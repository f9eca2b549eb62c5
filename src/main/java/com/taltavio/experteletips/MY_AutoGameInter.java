/*
 * Shows a full-screen image picked at random from three configured URLs and opens a web page in
 * Chrome when the image is tapped. All URLs and the mode choosing which page opens come from the
 * first entry of MY_SplashScreen.splashItems. The tap path checks connectivity first, then
 * branches on gameAdMode to one of three open methods. Closing by the button or by back sets
 * AppOpenAdManager.autoGameInterClosed before finishing.
 */
package com.taltavio.experteletips;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.util.Random;

public class MY_AutoGameInter extends AppCompatActivity {

    ImageView closeButton, mainImage;

    Random random;

    /**
     * Filled when the activity object is constructed, before onCreate, so splashItems must already
     * hold an entry at index 0 or construction throws IndexOutOfBoundsException.
     */
    String[] imageUrls = {MY_SplashScreen.splashItems.get(0).imageUrl1, MY_SplashScreen.splashItems.get(0).imageUrl2, MY_SplashScreen.splashItems.get(0).imageUrl3};


    /**
     * Builds a VIEW intent carrying Custom Tabs extras (a null session binder, the primary colour
     * for the toolbar and the instant-apps flag), then points it at gamezopUrl; the other two open
     * methods differ only in the URL they use.
     */
    public void openFirstGame() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabConfig customTabConfig = new CustomTabConfig(intent, null);
        // Pinning the package to Chrome means the intent resolves only to Chrome; startActivity
        // throws ActivityNotFoundException if Chrome is not installed.
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(MY_SplashScreen.splashItems.get(0).gamezopUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);

    }

    /**
     * Returns true only when an active network exists and is both available and connected; any
     * exception, such as a null manager, is logged and yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());

        }
        return false;
    }



    /**
     * Same intent as openFirstGame, but opens qurekaUrl.
     */
    public void openSecondGame() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabConfig customTabConfig = new CustomTabConfig(intent, null);
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(MY_SplashScreen.splashItems.get(0).qurekaUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);


    }

    /**
     * Same intent as openFirstGame, but opens threeUrl.
     */
    public void openThirdGame() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        CustomTabConfig customTabConfig = new CustomTabConfig(intent, null);
        customTabConfig.intent.setPackage("com.android.chrome");
        customTabConfig.intent.setData(Uri.parse(MY_SplashScreen.splashItems.get(0).threeUrl));
        ContextCompat.startActivity(this, customTabConfig.intent, customTabConfig.startOptions);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Set after super.onBackPressed so the flag is raised on both closing paths, matching
        // CloseClickListener.
        AppOpenAdManager.autoGameInterClosed = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_autogameinter);

        closeButton = findViewById(R.id.iv_close);
        mainImage = findViewById(R.id.iv_main);

        random = new Random();

        // nextInt(3) yields 0, 1 or 2, each equally likely; for example 1 loads imageUrl2.
        int randomIndex = random.nextInt(imageUrls.length);
        Picasso.with(getApplicationContext()).load(imageUrls[randomIndex]).into(mainImage);

        closeButton.setOnClickListener(new CloseClickListener());

        mainImage.setOnClickListener(new MainImageClickListener());


    }

    public class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            AppOpenAdManager.autoGameInterClosed = true;
            finish();

        }
    }

    public class MainImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Offline taps show a toast and open nothing.
            if (isNetworkAvailable()) {

                // Modes are compared exactly and case-sensitively; "off" and any unknown value
                // leave the tap with no effect.
                if (MY_SplashScreen.splashItems.get(0).gameAdMode.equals("gamezop")) {
                    openFirstGame();
                } else if (MY_SplashScreen.splashItems.get(0).gameAdMode.equals("qureka")) {
                    openSecondGame();
                } else if (MY_SplashScreen.splashItems.get(0).gameAdMode.equals("three")) {
                    openThirdGame();
                } else if (MY_SplashScreen.splashItems.get(0).gameAdMode.equals("off")) {

                }

            } else {
                Toast.makeText(MY_AutoGameInter.this, "Connect Internet", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
