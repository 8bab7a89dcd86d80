/*
 * Robolectric tests walk the launcher splash activity logo_open through its timed hand-off to
 * MainActivity, then check the WebView that MainActivity shows: the URL it loads, its JavaScript
 * setting, how the back button walks history, and the message shown on a load error. Each test
 * calls start() first, which fills the shared splash, main and web fields.
 */
package com.valvilio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    logo_open splash;
    MainActivity main;
    WebView web;

    void start() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valvilio");
        assertEquals(logo_open.class.getName(), i.getComponent().getClassName());
        splash = Robolectric.buildActivity(logo_open.class, i).setup().get();
        // Idling 3900 ms and then 100 ms more means the splash must start nothing by 3900 ms and
        // must start MainActivity by 4000 ms.
        idleMainLooper(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleMainLooper(100);
        i = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        web = main.findViewById(R.id.view);
    }

    @Test
    public void splashOpensMainThatLoadsWebApp() {
        start();
        assertTrue(splash.isFinishing());
        assertEquals("https://app.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A second splash is recreated and destroyed, then the looper idles past the delay; the
        // first splash must start no further activity.
        Robolectric.buildActivity(logo_open.class).setup().recreate().destroy();
        idleMainLooper(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        start();
        shadowOf(web).pushEntryToHistory("a");
        shadowOf(web).pushEntryToHistory("b");
        // With two history entries, the first back press goes back in the WebView and the second
        // finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedLoadShowsOfflineMessage() {
        start();
        // The simulated DNS lookup failure goes through the client that MainActivity set on the
        // view.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", "");
        assertEquals("There is not internet connection; Please Check and reopen the app",
                shadowOf(web).getLastLoadData().data);
        assertEquals("text/html", shadowOf(web).getLastLoadData().mimeType);
    }
}
