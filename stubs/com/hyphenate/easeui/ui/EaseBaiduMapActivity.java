/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the screen to pick a location
 * to send. Picking needs the device's location and the map service, so it closes at once and
 * answers RESULT_CANCELED (no location).
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.os.Bundle;

public class EaseBaiduMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
