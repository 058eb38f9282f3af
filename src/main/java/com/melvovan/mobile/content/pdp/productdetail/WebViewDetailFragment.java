/*
 * Turns an HTML snippet into a JavaScript-enabled web view inside a given container, prepending a
 * shared stylesheet and sending link taps to DetailWebViewClient. Subclasses call createWebView
 * once their views are bound, and each call replaces whatever the container held.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.basicservice.webview.legacy.MyWebChromeClient;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

public class WebViewDetailFragment extends BaseFragment {
    public WebView createWebView(String htmlString, LinearLayout container) {
        if (container != null) {
            // Clearing first keeps one web view per container when new HTML is loaded again.
            container.removeAllViews();
            WebView webView = new WebView(getContext());

            webView.setWebChromeClient(new MyWebChromeClient(getActivity()));
            webView.getSettings().setJavaScriptEnabled(true);
            InstrumentInjector.setWebViewClient(webView, new DetailWebViewClient(this));
            if (NonBusinessUtils.isRTL(getContext())) {
                // For right-to-left layouts the same stylesheet gets one extra rule, inserted
                // before its closing tag, that right-aligns every element and sets its direction
                // to rtl.
                htmlString = "<style type='text/css'> @font-face {font-family: 'md';src: url('fonts/Roboto-Medium.ttf');} .sectionTitle{font-family:'md', Arial, Helvetica, sans-serif;font-size:16px;margin-top:0px;margin-bottom:0px;padding-bottom:0px;} body, table, tr, td{font-size:14px;margin-top:5px;} a{color:#47a141}</style>"
                        .replace("</style>", "*{text-align: right;direction: rtl;}</style>")
                        + htmlString;
            } else {
                htmlString = "<style type='text/css'> @font-face {font-family: 'md';src: url('fonts/Roboto-Medium.ttf');} .sectionTitle{font-family:'md', Arial, Helvetica, sans-serif;font-size:16px;margin-top:0px;margin-bottom:0px;padding-bottom:0px;} body, table, tr, td{font-size:14px;margin-top:5px;} a{color:#47a141}</style>"
                        + htmlString;
            }
            InstrumentInjector.trackWebView(webView);
            // The asset base URL makes the stylesheet's relative path "fonts/Roboto-Medium.ttf"
            // resolve inside the app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
            container.addView(webView);
            return webView;
        }
        // A null container builds nothing and returns null, so callers must handle a missing
        // wrapper.
        return null;
    }
}
