// Stand-in for an unavailable SDK: FullStory instrumentation (com.fullstory.instrumentation) is
// served by no registry here. Each instrumented call-site does exactly what the original call did.
package com.fullstory.instrumentation;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int log_v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void trackWebView(WebView webView) {
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }
}
