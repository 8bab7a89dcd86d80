/*
 * Hosts one full-screen WebView that loads a fixed site with JavaScript enabled. The back key
 * steps back through its page history before leaving, and a load error replaces the page with a
 * plain offline notice.
 */
package com.valvilio;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {
    WebView myweb;
    @Override
    public void onBackPressed() {
        // With no history left, the default back handling closes the activity.
        if(myweb.canGoBack()) {
            myweb.goBack();
        } else {
            super.onBackPressed();
        }
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // setPage must follow setContentView, since findViewById returns null before the layout is
        // inflated.
        setPage();
    }
    private void setPage(){
        myweb = findViewById(R.id.view);
        myweb.getSettings().setJavaScriptEnabled(true);

        myweb.loadUrl("https://app.example/");

        myweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Show the offline message as page content instead of loading it as a URL
                myweb.loadData("There is not internet connection; Please Check and reopen the app", "text/html", null);


            }});

    }




}
