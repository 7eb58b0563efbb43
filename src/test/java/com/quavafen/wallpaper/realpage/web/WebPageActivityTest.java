/*
 * Launches WebPageActivity through PageLauncher and reads the URL its WebView was last asked to
 * load, using Robolectric's WebView shadow. A stub-server image address loads exactly as given,
 * and an empty address loads nothing.
 */
package com.quavafen.wallpaper.realpage.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavafen.wallpaper.utils.PageLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    private static String loadedUrl(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageLauncher.launch(from, url, true);
        Intent page = shadowOf(from).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(WebPageActivity.class, page).setup().get();
        // The WebView is taken as the first child of the activity's content frame.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void opensThePageInTheAppAndNothingForAHiddenAddress() {
        // start returns the server's base address, and the image path is appended to it.
        String page = BackendServer.start() + "img/wp1.png";
        assertEquals(page, loadedUrl(page));
        // A null last-loaded URL means loadUrl was never called on the WebView.
        assertNull(loadedUrl(""));
    }
}
