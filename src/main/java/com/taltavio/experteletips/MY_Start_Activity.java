/*
 * Keeps the start button disabled until the application reports the config through ConfigCallback,
 * and then enables it. A failure only shows a short toast.
 */
package com.taltavio.experteletips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. It starts the app config fetch; its button opens the tips list once the config
 * is in.
 */
public class MY_Start_Activity extends AppCompatActivity implements MY_MyApplication.ConfigCallback {

    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_start);

        startButton = findViewById(R.id.btn_start);
        // The button stays off until onConfigLoaded, so the tips list cannot open before the
        // config exists. The tests wait on isEnabled as their signal that the config has arrived.
        startButton.setEnabled(false);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MY_Start_Activity.this, MY_ListActivity.class));
            }
        });

        ((MY_MyApplication) getApplication()).setConfigCallback(this);
    }

    @Override
    public void onConfigLoaded() {
        startButton.setEnabled(true);
    }

    @Override
    public void onConfigFailed() {
        // The button stays disabled here, so the only way on is a later onConfigLoaded.
        Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
    }
}
