/*
 * Checks BannerViewActivity's back button and JavaScript bridge. The button first walks back
 * through the WebView's own history and only finishes the screen when none is left. shareC21,
 * reached through the "Android" interface, toasts 未获取到分享数据 for an empty link and 成功了 for a full
 * share, including when it is called off the main thread.
 */
package com.milerel.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.milerel.android.Looping;
import com.milerel.android.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class BannerViewActivityTest extends ScreenTest {

    @Test
    public void thePageKeepsItsOwnBackHistoryAndSharesThroughTheStandIn() throws Exception {
        Intent intent = new Intent().putExtra("bannerUrl", "http://127.0.0.1/a");
        BannerViewActivity page = start(BannerViewActivity.class, intent);
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals("http://127.0.0.1/a", web.getLastLoadedUrl());
        // Calling the WebViewClient directly acts like a link tap inside the page. The page's
        // client loads b in the same WebView, so back history exists.
        web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "http://127.0.0.1/b");
        assertEquals("http://127.0.0.1/b", web.getLastLoadedUrl());
        // With history, the button goes back to a instead of finishing.
        page.imageButton.performClick();
        assertEquals("http://127.0.0.1/a", web.getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // Storage, location and phone-state permissions are granted before any share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        BannerViewActivity.JsMethods js = (BannerViewActivity.JsMethods) web.getJavascriptInterface("Android");
        js.shareC21("{\"title\":\"春季\",\"link\":\"\"}");
        assertEquals("未获取到分享数据", ShadowToast.getTextOfLatestToast());
        js.shareC21("{\"title\":\"春季\",\"link\":\"http://127.0.0.1/a\",\"desc\":\"d\",\"icon\":\"http://127.0.0.1/i.png\"}");
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        // a page's script calls the bridge on the WebView's own thread
        Thread bridge = new Thread(() -> js.shareC21("{\"title\":\"春季\",\"link\":\"\"}"));
        // The toast from the off-main-thread call appears only after the main looper runs, hence
        // the wait instead of a direct assert.
        bridge.start();
        bridge.join();
        Looping.until(() -> "未获取到分享数据".equals(ShadowToast.getTextOfLatestToast()));

        // Back at the first page there is no history left, so the same button finishes the screen.
        page.imageButton.performClick();
        assertTrue(page.isFinishing());
    }
}
