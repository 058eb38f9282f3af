/*
 * Lists the operations a WebView-based screen exposes to code that drives it: URL, basket URL and
 * CSS lookups, showing and hiding the WebView and loading bar, checkout login and payment redirect
 * handling, toolbar titles, cart count updates, and callbacks for HTTP and load errors. Dialog
 * button clicks and back or leave requests also route through here.
 */
package com.melvovan.mobile.basicservice.webview.legacy;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewInterface {
    String getUrl();

    String getBasketUrlString();

    WebView getWebView();

    void hideWebView();

    void hideWebViewAndLoadingBar();

    void startCheckoutLogin();

    boolean isCheckOut();

    void onReceivedHttpError(String url, WebResourceResponse errorResponse);

    void executeBackAction();

    boolean interceptBindingRedirectUrl(String url);

    void onCancelClick();

    void onOkClick();

    void setCheckoutActionBar(String title);

    void setToolBarTitle(String title);

    void showWebView();

    void handleKcpPaymentRedirect(String url);

    void loadAppValidate();

    void updateCartCount();

    void finishWebViewActivity();

    @Deprecated
    void showCertificateErrorDialog();

    void loadInitialWebviewUrl();

    void onReceivedError(int errorCode, String description, String failingUrl);

    void showLeaveCheckoutRequestDialog();

    String getCss();
}
