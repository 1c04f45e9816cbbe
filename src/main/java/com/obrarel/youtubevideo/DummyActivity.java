package com.obrarel.youtubevideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Exit step: MainActivity starts it and finishes, and it finishes at once, so the app leaves the
 * screen with nothing left on the back stack.
 */
public class DummyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing in onCreate means this step never shows anything of its own.
        finish();
    }
}
