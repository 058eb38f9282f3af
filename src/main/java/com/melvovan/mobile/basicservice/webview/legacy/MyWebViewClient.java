/*
 * Routes and tracks navigation for the app's legacy WebView screens and drives a
 * token-verification chain as pages finish loading. Each URL the page tries to open goes through
 * shouldOverrideUrlLoading in a fixed order: quiz tracking, a same-page check against urlFrom, an
 * optional WebViewExtendInterface override, a Subscribe & Save pass-through, an IUriStrategy
 * lookup, and finally an out-of-app dialog. onPageFinished moves the page from access-token
 * verification to app validation to the initial URL through WebViewInterface. Error callbacks cast
 * the host activity to BaseActivityInterface to close its overlay dialog, and every overridden
 * callback with a body wraps its work in try/catch.
 */
package com.melvovan.mobile.basicservice.webview.legacy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.webview.WebViewFragment;
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient;
import com.melvovan.mobile.basicservice.webview.js.WebViewExtendInterface;
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy;
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategyKt;
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.WebViewUrlHandleException;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.service.LoginService;
import com.melvovan.mobile.service.ProductService;
import com.melvovan.mobile.track.SensorDataTrackerKt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class MyWebViewClient extends WebViewWithTrackingClient {
    /**
     * Both services are resolved from the Koin container when the client is constructed, so the
     * container must already be started.
     */
    public LoginService loginService = KoinJavaComponent.get(LoginService.class);
    public ProductService productService = KoinJavaComponent.get(ProductService.class);

    private static final String TAG = "MyWebViewClient";

    private Activity mActivity;
    /**
     * Page this WebView was opened from; it is used in the payment screen check, the same-page
     * routing check, strategy lookup and first-load tracking, and it may be null.
     */
    private String urlFrom;
    private WebViewInterface webViewInterface;

    /**
     * Optional; when null, every URL skips the override step and goes to the strategy lookup.
     */
    private WebViewExtendInterface webViewExtendInterface;

    public MyWebViewClient(Activity activity, WebViewInterface webViewInterface) {
        this(activity, webViewInterface, null);
    }

    public MyWebViewClient(Activity activity, WebViewInterface webViewInterface, String urlFrom) {
        this(activity, webViewInterface, urlFrom, null);
    }

    public MyWebViewClient(Activity activity, WebViewInterface webViewInterface, String urlFrom, WebViewExtendInterface webViewExtendInterface) {
        this.urlFrom = urlFrom;
        this.webViewInterface = webViewInterface;
        this.mActivity = activity;
        this.webViewExtendInterface = webViewExtendInterface;
        // The domain is lowercased and urlFrom is lowercased for the comparison, so the prefix
        // match ignores case; for example, a domain stored in mixed case still matches a urlFrom
        // that starts with it in lower case.
        String paymentDomain = PreferenceManager.getInstance().getPaymentApiDomain();
        if (paymentDomain != null) {
            paymentDomain = paymentDomain.toLowerCase();
        }
        if (urlFrom != null
                && paymentDomain != null
                && urlFrom.toLowerCase().startsWith(paymentDomain)
        ) {
            // A payment screenview is logged once per client instance, at construction, only when
            // urlFrom starts with the payment API domain.
            Bundle bundle = new Bundle();
            bundle.putString("screenName", "s_payment-ui");
            bundle.putString("loginStatus", MelvoVanAccountManager.isLoggedIn() ? "authenticated" : "unauthenticated");
            AnalyticsEvent event =
                    new AnalyticsEvent.Builder()
                            .asName("screenview")
                            .withBundle(bundle).build();
            AnalyticsUtil.getInstance().logEvent(event);
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Tracking runs first for every intercepted request, before the host check, so it
            // still happens for requests that are sent to the browser.
            trackBindPhone(request);
            // A request whose host contains this domain is opened in the external browser and the
            // hosting activity is finished instead of loading it in place.
            if (request != null && request.getUrl() != null && request.getUrl().getHost() != null && request.getUrl().getHost().contains("yoomoney.ru") && mActivity != null) {
                NavigationUtil.openUrlInBrowser(view.getContext(), request.getUrl().toString());
                mActivity.finish();
                // the page is opened in the browser, so answer the WebView with a placeholder response
                InputStream inputStreamSuccess = new ByteArrayInputStream("SUCCESS".getBytes());
                return new WebResourceResponse("plain/txt", "utf-8", inputStreamSuccess);
            }
            // Any other request gets the superclass result; the null returned after an exception
            // means the WebView loads the resource itself.
            return super.shouldInterceptRequest(view, request);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shouldInterceptRequest", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // Delegates to the String overload so both platform callbacks share one routing path;
            // a request without a URL throws here and ends in false.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
        return false;
    }

    private void reportNavigateEvent(String url) {
        try {
            final Bundle bundle = new Bundle();
            // Intent extras that were not set are stored as null values in the bundle.
            bundle.putString("payment_method", mActivity.getIntent().getStringExtra("paymentType"));
            bundle.putString("container", mActivity.getClass().getSimpleName());
            bundle.putString("initial_url", mActivity.getIntent().getStringExtra("url"));
            bundle.putString("navigate_to", url);
            bundle.putString("from", mActivity.getIntent().getStringExtra("from"));
            AnalyticsEvent analyticsEvent = new AnalyticsEvent.Builder().asName("checkout_payment_ui_navigate").withBundle(bundle).build();
            // Sent through logNewRelicEvent rather than the regular logEvent used elsewhere in
            // this class.
            AnalyticsUtil.getInstance().logNewRelicEvent(analyticsEvent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("reportNavigateEvent", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Each URL is written to the log, the debug log and an internal storage file named
            // melvoVanRecentWebviewUrlsLogCat before any routing.
            Timber.i(TAG + ": %s", url);
            Utils.setLog(TAG, "shouldOverrideUrlLoading", "URL Loading:  " + url);
            Utils.writeLogToInternalStorageFile(mActivity, "URL Loading: " + url, "melvoVanRecentWebviewUrlsLogCat");

            // The quiz result page is recorded as a passed quiz but routing continues; only a
            // failure while logging ends the call, with true, which cancels the load.
            if (url != null && url.contains("/quiz/recommendations/results")) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("quiz_name", "recommendations quiz");
                    bundle.putString("quiz_result", "pass");
                    AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.QUIZ_COMPLETE)
                            .withBundle(bundle)
                            .build());
                } catch (Exception e) {
                    WebViewUrlHandleException myWebViewClientException = new WebViewUrlHandleException(e);
                    AnalyticsUtil.getInstance().logException(myWebViewClientException);
                    return true;
                }
            }

            try {
                // Same-page check: a URL that is not a successful payment return and shares
                // urlFrom's path, or contains urlFrom, is loaded by the WebView itself (false)
                // after a navigate event.
                if (url != null && this.urlFrom != null) {
                    try {
                        final Uri uri = Uri.parse(url);
                        // A URL with payment_status=SUCCESS always skips this check and goes on to
                        // the later steps.
                        final String paymentStatus = uri.getQueryParameter("payment_status");
                        if (url != null && this.urlFrom != null && !"SUCCESS".equals(paymentStatus)) {
                            Uri fromUri = Uri.parse(this.urlFrom);
                            // A login URL reached from an melvovan-rewards page never matches here,
                            // so it is left to the later routing steps.
                            if ((!url.contains("account/login") || this.urlFrom == null || !this.urlFrom.contains("melvovan-rewards"))
                                    && (fromUri.getPath() != null && fromUri.getPath().equals(uri.getPath())
                                    || url.contains(this.urlFrom))
                                    ) {
                                reportNavigateEvent(url);
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure here is only logged; routing continues with the extend
                        // interface step.
                        Timber.d("Exception" + e.toString());
                    }
                }
                // Login and auth URLs bypass the extend interface and go to the strategy lookup;
                // the interface's answer is final for every other URL.
                if (webViewExtendInterface != null
                        && url != null
                        && !url.contains("account/login")
                        && !url.contains("Account/LoginAuth")
                        && !url.contains("/auth/connect/authorize")
                        && !url.contains("/auth/login/redirect")
                ) {
                    return webViewExtendInterface.overrideUrl(url);
                }

                // let the WebView load Subscribe & Save pages itself
                if (url != null && url.contains("/info/subscribe-save")) {
                    return false;
                }

                // findStrategy picks a handler for the URL from the activity, interface and
                // urlFrom; a null result means no strategy matches.
                final IUriStrategy strategy = IUriStrategyKt.findStrategy(url, mActivity, webViewInterface, urlFrom);
                if (strategy != null) {
                    trackUrlAndStrategy(url, strategy.getClass().getSimpleName());
                    // The strategy's boolean is returned as-is, so true keeps the WebView from
                    // loading the URL and false lets it load; only the false case is reported as a
                    // navigate event.
                    final boolean result = strategy.intercept(url, mActivity, webViewInterface);
                    if (!result) {
                        reportNavigateEvent(url);
                    }
                    return result;
                }
                // With no matching strategy the URL is never loaded in the WebView; the user is
                // asked through a dialog whether to leave the app.
                trackUrlAndStrategy(url, "NoStrategy");
                ((BaseActivityInterface) mActivity).showCustomNavigateOutOfAppDialog(url);
                return true;
            } catch (Exception e) {
                // Any failure in the routing steps is logged as a WebViewUrlHandleException and
                // cancels the load by returning true.
                WebViewUrlHandleException myWebViewClientException = new WebViewUrlHandleException(e);
                AnalyticsUtil.getInstance().logException(myWebViewClientException);
                return true;
            }
        } catch (Exception e) {
            // Reached only when the logging steps above throw, in which case the WebView loads the
            // URL.
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
        return false;
    }

    private void trackUrlAndStrategy(String url, String uriStrategyClassName) {
        try {
            // Records which strategy class, or NoStrategy, handled each overridden URL, so the
            // mapping can be analysed later.
            Timber.d("trackUrlAndStrategy Url: " + url + ", handled in " + uriStrategyClassName);
            final Bundle bundle = new Bundle();
            bundle.putString("key_url_overriding", url);
            bundle.putString("key_uri_strategy", uriStrategyClassName);
            AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.URL_STRATEGY_MAPPING)
                    .withBundle(bundle)
                    .build());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackUrlAndStrategy", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Replaced with an empty body, so the superclass version is not called for history updates.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            // Always resends the form data when the page asks about resubmission, without
            // prompting the user.
            resend.sendToTarget();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onFormResubmission", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Per-instance flag so the first-load event is sent at most once per client, even though the
     * chain loads both pages in turn.
     */
    private boolean trackFirstUrlLoad = false;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            Utils.setLog(TAG, "onPageStarted ", "URL Loading:  " + url);

            try {
                // track the first load of the token verification or app validation page
                if (!trackFirstUrlLoad && url != null) {
                    // Whichever of the two pages starts first is the one timed; the other is then
                    // ignored.
                    if (url.contains("/account/verifyaccesstoken")
                            || url.contains("/app/validate")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("is_login_in_metab", PreferenceManager.getInstance().getBooleanValue("login_status_in_metab") ? 1 : 0);
                        // Converts milliseconds since WebViewFragment.mStartLoadFirstUrl to
                        // seconds; a page starting 1,500 ms after that mark gives 1.5.
                        bundle.putDouble("duration", (System.currentTimeMillis() - WebViewFragment.mStartLoadFirstUrl) / 1000.0);
                        bundle.putString("UserId", MelvoVanAccountManager.getSessionID());
                        bundle.putString("url", urlFrom);
                        OptimizeEventManager.Companion.getInstance().trackBundleEvent(AnalyticsEvent.EventType.WEBVIEW_TRACK_LOAD_FIRST_URL, bundle);
                        trackFirstUrlLoad = true;
                    }
                }
            } catch (Exception e) {
                Timber.d(e.toString());
            }


            // track webview loaded page
            final AnalyticsEvent checkoutWebViewPageLoadingUrlEvent = new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.WEBVIEW)
                    .withBundle(AnalyticsBundleFactory.getCheckOutWebViewPageLoadingUrlEventParams()).build();
            // A page-loading event is logged for every page start, separately from the one-time
            // first-load event.
            AnalyticsUtil.getInstance().logEventExcludeFA(checkoutWebViewPageLoadingUrlEvent);

            if ((url != null) && (mActivity != null) && (mActivity instanceof BaseToolBarActivity)) {
                // The bottom bar is shown only for subscription pages and only when the host is a
                // BaseToolBarActivity; it is never hidden here.
                if (url.contains("/myaccount/subscription")) {
                    ((BaseToolBarActivity) mActivity).showBottomBar();
                }
            }

            super.onPageStarted(view, url, favicon);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPageStarted", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }


    @Override
    public void onPageFinished(WebView webview, String url) {
        try {
            // Background colour 0 is fully transparent, and hardware layering is set again on
            // every finished page.
            webview.setBackgroundColor(0);
            webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            // URL checks below are case-insensitive because the URL is lowercased with the English
            // locale; the lowercased value is also what super receives.
            url = url.toLowerCase(Locale.ENGLISH);
            if (webViewInterface.isCheckOut()) {
                webViewInterface.setCheckoutActionBar(url);
            }

            // Chain step one: once token verification finishes, the WebView is hidden and app
            // validation is loaded.
            if (url.contains("/account/verifyaccesstoken")) {

                if (webViewExtendInterface instanceof WebViewFragment) {
                    ((WebViewFragment) webViewExtendInterface).logVerifyAccessTokenEvent("Flow rollback", "refresh result true");
                }
                webViewInterface.hideWebViewAndLoadingBar();
                webViewInterface.loadAppValidate();
            } else if (url.contains("/app/validate")) {
                // Chain step two: after validation the WebView stays hidden while the initial URL
                // loads, and only a page outside the chain shows it again.
                webViewInterface.hideWebView();
                webViewInterface.loadInitialWebviewUrl();
            } else {
                webViewInterface.showWebView();
            }

            super.onPageFinished(webview, url);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onPageFinished", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        try {
            ((BaseActivityInterface) mActivity).dismissGrayOverlayDialog();
            final Bundle bundle = new Bundle();
            if (error == null) {
                bundle.putString("error", "Unknown error");
                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SSL_ERROR).withBundle(bundle).build());
            } else {
                bundle.putString("url", error.getUrl());
                // The primary error code is logged as a decimal string in the default locale.
                bundle.putString("error", String.format(Locale.getDefault(), "%d", error.getPrimaryError()));
                AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SSL_ERROR).withBundle(bundle).build());
            }
            // The request is always cancelled, so a page with a certificate error is never loaded.
            handler.cancel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceivedSslError", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            ((BaseActivityInterface) mActivity).dismissGrayOverlayDialog();
            ((BaseActivityInterface) mActivity).showWebViewTaskErrorDialog(Constants.ApiError.DATA);

            // For example, code -2 with description "host lookup failed" gives "failingUrl:
            // <url>, host lookup failed; -2".
            String log = "failingUrl:  " + failingUrl + ", " + description + "; " + errorCode;
            Utils.setLog(TAG, "onReceivedError", log);
            Utils.writeLogToInternalStorageFile(mActivity, log, "melvoVanRecentWebviewUrlsLogCat");
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceivedError", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            super.onReceivedHttpError(view, request, errorResponse);
            // Picks the analytics parameters by which page failed: the token verification page,
            // the app validation page, or any other URL.
            String urlKey = request.getUrl().toString();
            // track webview loading errors
            if (urlKey.contains("/account/verifyaccesstoken")) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                        new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.WEBVIEW)
                                .withBundle(AnalyticsBundleFactory.getWebViewFailVerifyAccessTokenEventParams()).build());
            } else if (urlKey.contains("/app/validate")) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                        new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.WEBVIEW)
                                .withBundle(AnalyticsBundleFactory.getWebViewFailAppValidateEventParams()).build());
            } else {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                        new AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.WEBVIEW)
                                .withBundle(AnalyticsBundleFactory.getWebViewFailHttpErrorEventParams()).build());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceivedHttpError", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }

    /**
     * Called from shouldInterceptRequest for each resource request, so it sees subresource and API
     * calls as well as page loads.
     */
    private void trackBindPhone(WebResourceRequest request) {
        try {
            if (request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                // track bind phone number click event
                if (url.contains("/users/account/changephone")) {
                    SensorDataTrackerKt.trackRegisterButtonClick();
                }

                // track bind phone number success event
                if (url.contains("api/v2/collector/beacon")) {
                    SensorDataTrackerKt.trackRegisterResult(true, null);
                    return;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("trackBindPhone", e, "com.melvovan.mobile.basicservice.webview.legacy");
        }
    }
}
