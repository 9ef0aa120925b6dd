/*
 * Opens the banner screen with a url extra and checks three things: the WebView loads that url
 * with JavaScript on, the progress bar follows the load progress, and a tapped link loads in the
 * same WebView instead of leaving the screen.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class BannerActivityTest extends JobTestBase {

    @Test
    public void loadsTheGivenPageAndItsLinksInPlace() {
        String url = "http://api.course-app.example/h5/#/pages/xlyDetail/xlyDetail?kcid=1";
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView web = activity.findViewById(R.id.banner_intent);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // the page loads: the bar shows progress, then goes away
        View bar = activity.findViewById(R.id.progressBar);
        // Progress is fed straight to the chrome client: at 40 the bar stays visible, and at 100
        // it is set to GONE.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // a link opens in the same view
        String link = "http://api.course-app.example/h5/app_secret.html";
        // A true return means the client handled the navigation itself, and the last loaded url
        // confirms that it loaded the link.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());
    }
}
