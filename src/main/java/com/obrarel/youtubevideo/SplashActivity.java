/*
 * Opens MainActivity as soon as it is created, using the application context.
 */
package com.obrarel.youtubevideo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(intent);
        // Finishing right after the start keeps this screen off the back stack, so pressing back
        // in MainActivity does not return here.
        finish();
    }
}
