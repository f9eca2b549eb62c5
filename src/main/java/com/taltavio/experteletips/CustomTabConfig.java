package com.taltavio.experteletips;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom tab's intent and the options it is started with.
 */
public class CustomTabConfig {
    public final Intent intent;
    public final Bundle startOptions;

    public CustomTabConfig(Intent intent, Bundle startOptions) {
        this.intent = intent;
        this.startOptions = startOptions;
    }
}
