/*
 * Configures a WebView in one call and recognises one feedback address. initWebViewSetting enables
 * JavaScript, DOM storage, zoom and file access, and sets caching, encoding, focus and scrollbar
 * behaviour. It branches on API level for mixed content and image loading, then attaches the given
 * clients. isFeedBackUrl parses a URL string and matches it against a fixed https host.
 */
package com.gartabex.android.topman.utils;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {
    public static void initWebViewSetting(WebView mWebView, WebViewClient client, WebChromeClient mWebChromeClient) {

        // A null WebView makes the whole call a no-op.
        if (null == mWebView)
            return;

        WebSettings settings = mWebView.getSettings();

        settings.setSaveFormData(true); //保存表单数据
        settings.setGeolocationEnabled(true); //地理定位
        settings.setSavePassword(true); //保存用户名密码

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        } else {
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
        }

        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // A text zoom of 100 percent keeps page text at the page's own size, whatever the system
        // font scale is.
        settings.setTextZoom(100);
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(false);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setBlockNetworkImage(false);

        //关闭WebView中缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // AppCache data goes to the app's private cache directory, taken from the view's own
        // context.
        settings.setAppCacheEnabled(true);
        //AppCache缓存路径
        settings.setAppCachePath(mWebView.getContext().getCacheDir().getAbsolutePath());

        settings.setAllowFileAccess(true);
        //当WebView调用requestFocus时，为页面的某个设置焦点，默认是true 防止用户操作webview时，webview被内部js强制获取焦点
        settings.setNeedInitialFocus(true);

        //正文文本编码
        settings.setDefaultTextEncodingName("UTF-8");

        mWebView.setFocusable(true);

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.setFocusableInTouchMode(true);
        //混合内容(https与http)采用兼容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some http subresources; this setter
            // exists only from Lollipop (API 21) on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            // Below KitKat, images are not loaded automatically and long-press on the view is
            // turned off.
            mWebView.setLongClickable(false);
            settings.setLoadsImagesAutomatically(false);
        }
        // The clients are attached after all settings and replace any clients set on this WebView
        // before.
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(mWebChromeClient);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(true);
    }
    public static boolean isFeedBackUrl(String url) {
        // Null or empty input returns false before any parsing.
        if (null == url || url.equals(""))
            return false;

        Uri feedBackUri = Uri.parse(url);

        // A string with no scheme, such as a bare path, gives a null scheme and returns false.
        if (null == feedBackUri || null == feedBackUri.getScheme())
            return false;

        // Only an exact lowercase https scheme with an exact host match counts. http, other hosts
        // or uppercase schemes return false, and path and query are ignored.
        if (feedBackUri.getScheme().equals("https") && "support.qq.com".equals(feedBackUri.getHost()))
                return true;
        return false;
    }
}
