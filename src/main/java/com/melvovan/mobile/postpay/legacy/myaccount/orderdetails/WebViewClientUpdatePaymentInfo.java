/*
 * Routes a payment-update WebView's navigations and page events to an
 * UpdatePaymentWebViewInterface. Both shouldOverrideUrlLoading variants pass a Uri to one handler
 * that matches the lowercased path and turns order-summary, login and start-shopping pages into
 * callbacks instead of loads. Page start and finish show and hide the loading bar and gray
 * overlay. Page finish also chains token verification to app validation and then to the initial
 * URL. SSL and load errors dismiss the overlay and show a dialog.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.Locale;

import timber.log.Timber;

public class WebViewClientUpdatePaymentInfo extends WebViewClient {

    /**
     * Every callback dereferences this listener, so it must be set before the client is attached
     * to a WebView.
     */
    public UpdatePaymentWebViewInterface updatePaymentWebViewInterface;

    public WebViewClientUpdatePaymentInfo(UpdatePaymentWebViewInterface updatePaymentWebViewInterface) {
        this.updatePaymentWebViewInterface = updatePaymentWebViewInterface;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOverrideUrlLoading(Uri.parse(url), view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOverrideUrlLoading(request.getUrl(), view);
    }

    /**
     * Returns true to stop the WebView from loading the URL, or false to let it proceed; paths are
     * lowercased with a fixed locale so matching does not depend on the device language.
     */
    private boolean handleOverrideUrlLoading(Uri uri, WebView webView) {
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath().toLowerCase(Locale.ENGLISH);
            Timber.i("handleOverrideUrlLoading: " + path);

            if (path.contains("/myaccount/ordersummary")) {
                // Success only when the payment_status query value is exactly "SUCCESS"; a missing
                // parameter gives null and so false.
                updatePaymentWebViewInterface.updatePaymentResult("SUCCESS".equals(uri.getQueryParameter("payment_status")));
                return true;
            }

            if (path.contains("/login")) {
                // Reported only when the app already counts as logged in, yet the page still sent
                // the user to login.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    LoginLogUtil.reportLoginStatus("WebViewUpdatePaymentInfoActivity", webView);
                }
                updatePaymentWebViewInterface.startCheckoutLogin();
                return true;
            }

            if (path.contains("/startshopping")) {
                updatePaymentWebViewInterface.goToHomePage();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Always re-posts form data without asking the user.
        resend.sendToTarget();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The overlay appears only for https pages, while the loading bar appears for every page.
        if (url.startsWith("https")) {
            updatePaymentWebViewInterface.showGrayOverlayDialog();
        }
        updatePaymentWebViewInterface.showLoadingBar();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        updatePaymentWebViewInterface.dismissGrayOverlayDialog();
        updatePaymentWebViewInterface.dismissLoadingBar();
        super.onPageFinished(view, url);
        // Matches anywhere in the full URL: finishing token verification loads app validation, and
        // finishing that loads the initial page.
        if (url.contains("/account/verifyaccesstoken")) {
            updatePaymentWebViewInterface.loadAppValidate();
        } else if (url.contains("/app/validate")) {
            updatePaymentWebViewInterface.loadInitialWebviewUrl();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        updatePaymentWebViewInterface.dismissGrayOverlayDialog();

        // Never load a page whose certificate failed verification
        handler.cancel();
        // The error dialog follows cancellation, so the page stays unloaded while it is shown.
        updatePaymentWebViewInterface.showCertificateErrorDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        updatePaymentWebViewInterface.dismissGrayOverlayDialog();
        updatePaymentWebViewInterface.showErrorDialog();
        Utils.setLog("WebViewClientUpdatePaymentInfo", "onReceivedError", "url error = " + errorCode + " " + description + " " + failingUrl);
    }
}
