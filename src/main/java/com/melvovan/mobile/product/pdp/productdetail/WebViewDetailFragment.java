/*
 * Builds a WebView that renders an HTML fragment inside a given container and routes every link
 * tap itself. A style block is prepended to the HTML, chosen by config, Arabic-language and RTL
 * checks. Taps first go to InfoBoxLayoutKt when they match iTestUrl or its tested-URL check. Blog
 * and pr links on hosts containing "melvovan" then open in-app screens, and everything else goes
 * to the host activity's leave-app dialog. The client built here is kept in a field that the
 * getter returns, so it is null until createWebView runs with a non-null container.
 */
package com.melvovan.mobile.product.pdp.productdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient;
import com.melvovan.mobile.basicservice.webview.legacy.MyWebChromeClient;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.config.Configs;
import com.melvovan.mobile.product.ext.StringExtKt;
import com.melvovan.mobile.product.pdp.compose.InfoBoxLayoutKt;
import com.melvovan.mobile.service.ProductService;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class WebViewDetailFragment extends HomeFragment {

    /**
     * Replaced by a new client on each createWebView call that gets a non-null container.
     */
    public WebViewWithTrackingClient webViewWithTrackingClient;
    /**
     * Matched by exact string equality against tapped URLs, ahead of all other routing; a null or
     * empty value disables that match.
     */
    public String iTestUrl;

    /**
     * Returns the WebView after adding it to the container, or null when the container is null or
     * any step throws. Existing views are removed first, so repeated calls leave one WebView in
     * the container.
     */
    public WebView createWebView(String content, LinearLayout container) {
        try {
            if (container != null) {
                container.removeAllViews();
                // Throws if the fragment is detached; the outer catch then reports the error and
                // the method returns null.
                final Context context = requireContext();
                WebView localWebView = new WebView(context);
                localWebView.setWebChromeClient(new MyWebChromeClient(getActivity()));
                localWebView.getSettings().setJavaScriptEnabled(true);
                webViewWithTrackingClient = new WebViewWithTrackingClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            // When the fragment is detached the tap is consumed, so nothing loads
                            // and no activity is touched.
                            if (isAdded() != true) return true;

                            if (!TextUtils.isEmpty(iTestUrl) &&
                                    TextUtils.equals(iTestUrl, url) ) {
                                    InfoBoxLayoutKt.openWebViewForITest(context,iTestUrl);
                                    return true;
                            }

                            Uri uri = Uri.parse(url);

                            // Parsing comes before this check, but the iTestUrl match above is
                            // string-based and runs without parsing.
                            if (InfoBoxLayoutKt.isCFUiTestedURLString(uri)) {
                                InfoBoxLayoutKt.openWebViewForITest(context, url);
                                return true;
                            }

                            if (uri != null) {
                                String lastPath = uri.getLastPathSegment();
                                // Only non-PDF links on a host containing "melvovan" with a path are
                                // routed in-app; everything else falls through to the out-of-app
                                // dialog.
                                if (lastPath != null && !lastPath.contains(".pdf") && uri.getHost() != null && uri.getHost().contains("melvovan") &&
                                        uri.getPath() != null) {
                                    List<String> pathSegments = uri.getPathSegments();
                                    if (pathSegments != null) {
                                        String lastPathSegment = uri.getLastPathSegment();
                                        // A non-null last segment means the path has at least one
                                        // segment, so get(0) cannot be out of range.
                                        switch (pathSegments.get(0)) {
                                            case "blog":
                                                if (NonBusinessUtils.isInteger(lastPathSegment)) {
                                                    ProductService productService = KoinJavaComponent.get(ProductService.class);
                                                    Intent intent = productService.newBlogDisclaimerActivityIntent(context);
                                                    intent.putExtra("blogArticleId", lastPathSegment);
                                                    // The second segment of the URL is passed along with
                                                    // the article id.
                                                    intent.putExtra("path", StringExtKt.getSecondPathSegment(url));
                                                    startActivity(intent);
                                                    if (getActivity() != null) {
                                                        // The slide animation is applied right after
                                                        // starting the activity so the new screen enters
                                                        // from the right.
                                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                    }
                                                    return true;
                                                }
                                            break;
                                            case "pr":
                                                // If the host activity does not implement
                                                // BaseActivityInterface the cast throws, and the
                                                // catch below returns false.
                                                BaseActivityInterface activity = (BaseActivityInterface) getActivity();
                                                if (activity != null && NonBusinessUtils.isInteger(lastPathSegment)) {
                                                    // For /pr/456 this calls goToProductInfo("456").
                                                    activity.goToProductInfo(lastPathSegment);
                                                    return true;
                                                }
                                            break;
                                                default:
                                        }
                                    }
                                }
                            }

                            // Reached for PDFs, other hosts, other first segments and non-integer
                            // ids.
                            BaseActivityInterface faa = (BaseActivityInterface) getActivity();
                            if (faa != null) {
                                // the following is standard processing
                                faa.showCustomNavigateOutOfAppDialog(url);
                            }
                            // Returns true even with no activity, so the WebView never navigates
                            // on its own.
                            return true;
                        } catch (Exception ex) {
                            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", ex, "Product");
                        }
                        // Returning false after an exception lets the WebView load the URL itself.
                        return false;
                    }
                };
                FS.setWebViewClient(localWebView,webViewWithTrackingClient);
                // Default style uses the bundled medium font, 16px text and green links.
                String contentType = "<style type='text/css'> @font-face {font-family: 'md';src: url('fonts/Roboto-Medium.ttf');} .sectionTitle{font-family:'md', Arial, Helvetica, sans-serif;font-size:16px;margin-top:0px;margin-bottom:0px;padding-bottom:0px;} body, table, tr, td{font-size:16px;margin-top:5px;} a{color:#47a141}</style>";
                // With this flag, only an Arabic font rule is kept, or an empty style block
                // otherwise, which drops the default sizes and link colour.
                if (Configs.INSTANCE.isIclPdpEnabled()) {
                        contentType = "<style type='text/css'>"
                                + (Utils.isArabicLanguage() ? " @font-face {"
                                + "font-family: 'MyCustomFont';"
                                + "src: url('fonts/almarai.ttf');"
                                + "}* {font-family: 'MyCustomFont'}" : "")
                                + "</style>";
                } else if (Utils.isArabicLanguage()) {
                    contentType = "<style type='text/css'> @font-face {font-family: 'MyCustomFont';src: url('fonts/almarai.ttf');} .sectionTitle{font-family: 'MyCustomFont';font-size:16px;font-style: normal;margin-top:0px;margin-bottom:0px;padding-bottom:0px;} body, table, tr, td{font-family: 'MyCustomFont';font-size:16px;font-style: normal;margin-top:5px;line-height: 1.6;} a{color:#47a141}</style>";
                }

                if (NonBusinessUtils.isRTL(context)) {
                    // Works because every branch above ends with "</style>", so the RTL rule
                    // always lands inside the style block.
                    contentType = contentType.replace("</style>", "*{text-align: right;direction: rtl;}</style>");
                }
                content = contentType + content;
                FS.trackWebView(localWebView);
                // The asset base URL lets the relative font urls such as fonts/almarai.ttf resolve
                // to app assets.
                localWebView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);

                container.addView(localWebView);
                return localWebView;
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("createWebView", ex, "Product");
        }
        return null;
    }

    /**
     * Returns null until createWebView has built a client.
     */
    public WebViewWithTrackingClient getWebViewWithTrackingClient() {
        try {
            return webViewWithTrackingClient;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getWebViewWithTrackingClient", ex, "Product");
        }
        return null;
    }

}
