/*
 * Tests WebViewUtil's two helpers: initWebViewSetting, which applies settings and both clients to
 * a WebView, and isFeedBackUrl, which accepts only https links on the feedback host.
 */
package com.gartabex.android.topman.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilTest {

    @Test
    public void settingsAndClientsReachTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        WebChromeClient chromeClient = new WebChromeClient();
        WebViewUtil.initWebViewSetting(webView, client, chromeClient);
        // A null WebView must be accepted without throwing.
        WebViewUtil.initWebViewSetting(null, client, chromeClient);

        WebSettings settings = webView.getSettings();
        // Expected settings are JavaScript on, text zoom at 100 percent, no cache use and UTF-8 as
        // the default text encoding.
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals(100, settings.getTextZoom());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals("UTF-8", settings.getDefaultTextEncodingName());
        assertSame(client, shadowOf(webView).getWebViewClient());
        assertSame(chromeClient, shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void feedBackUrlIsHttpsOnTheFeedbackHostOnly() {
        // Only the https form on support.qq.com passes. Null, empty, relative, plain http and
        // another host all fail, so both the scheme and the host matter.
        assertTrue(WebViewUtil.isFeedBackUrl("https://support.qq.com/product/1"));
        assertFalse(WebViewUtil.isFeedBackUrl(null));
        assertFalse(WebViewUtil.isFeedBackUrl(""));
        assertFalse(WebViewUtil.isFeedBackUrl("page.html"));
        assertFalse(WebViewUtil.isFeedBackUrl("http://support.qq.com/product/1"));
        assertFalse(WebViewUtil.isFeedBackUrl("https://web.example/product/1"));
    }
}
