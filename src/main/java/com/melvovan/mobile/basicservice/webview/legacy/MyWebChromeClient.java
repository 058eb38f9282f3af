/*
 * Supplies WebView with a default video poster so it never gets null from this client unless an
 * exception occurs: the platform's poster when it has one, otherwise a blank ARGB_8888 bitmap of
 * 228 by 52 pixels.
 */
package com.melvovan.mobile.basicservice.webview.legacy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class MyWebChromeClient extends WebChromeClient {
    public MyWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    public Activity mActivity;


    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            if (super.getDefaultVideoPoster() == null) {
                return Bitmap.createBitmap(228, 52, Bitmap.Config.ARGB_8888);
            } else {
                return super.getDefaultVideoPoster();
            }
        } catch (Exception e) {
            // The exception is reported and the method falls through to return null.
            HandleExceptionUtils.handleException("getDefaultVideoPoster", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
        return null;
    }

}
