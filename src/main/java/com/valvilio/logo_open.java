/*
 * Shows a splash layout for a fixed delay, then opens MainActivity and finishes itself so back
 * does not return to the splash.
 */
package com.valvilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class logo_open extends Activity {
    /**
     * Delay in milliseconds: 4000 is four seconds.
     */
    private static int SPLASH_TIME_OUT = 4000;
    Handler handler = new Handler();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_logo_open);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(logo_open.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks stops a splash that was closed early from still launching
        // MainActivity later.
        handler.removeCallbacksAndMessages(null);
    }


}
