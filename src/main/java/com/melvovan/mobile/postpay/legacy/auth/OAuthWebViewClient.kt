/*
 * Intercepts navigations in a login WebView and passes selected URLs to a LoginContract.View. Both
 * shouldOverrideUrlLoading overloads lead to handleUri. It logs each URL through the view, then
 * tests the URL in turn against the email OAuth redirect, the external login path and the contact
 * page. Any URL that matches none of them returns false and loads normally.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.legacy.Utils

class OAuthWebViewClient(val callback: LoginContract.View) : WebViewWithTrackingClient() {
    companion object {
        const val EXTERNAL_LOGIN_PATH = "/auth/account/ExternalLogin"
        const val PROVIDER_QUERY = "provider"
        const val FACEBOOK_PROVIDER_ID = "facebook"
        const val GOOGLE_PROVIDER_ID = "google"
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return handleUri(request.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        return handleUri(Uri.parse(url))
    }

    // Routes the email OAuth redirect, external provider logins and chat pages to the view;
    // returns true when the load is handled here instead of by the WebView.
    private fun handleUri(uri: Uri): Boolean {
        callback.logWebViewPageLoad(uri)
        when {
            // Checked first, so a redirect URI never reaches the path-based branches below.
            uri.toString().startsWith("com.melvovan.checkout:/oauth2redirect") -> {
                Utils.setLog("LoginWebViewActivity", "handleUri", "uri: $uri")
                callback.handleEmailLoginResponse(uri)
                return true
            }
            // The path match ignores case and the provider is lowercased with the default locale,
            // so /Auth/Account/ExternalLogin?provider=Google starts Google login; an unknown or
            // missing provider returns false and loads the page.
            uri.path?.startsWith(EXTERNAL_LOGIN_PATH, true) == true -> return when (uri.getQueryParameter(PROVIDER_QUERY)?.lowercase(java.util.Locale.getDefault())) {
                FACEBOOK_PROVIDER_ID -> {
                    callback.onFacebookLoginClick()
                    true
                }
                GOOGLE_PROVIDER_ID -> {
                    callback.onGoogleLoginClick()
                    true
                }
                else -> false
            }
            // The view decides this load.
            uri.path?.contains("/css/contact") == true -> return callback.onChatLoad(uri.getQueryParameter("intent"))
            else -> return false
        }
    }
}
