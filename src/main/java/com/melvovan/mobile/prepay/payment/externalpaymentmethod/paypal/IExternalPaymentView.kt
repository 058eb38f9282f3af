/*
 * Declares the calls a web-view payment screen takes: showing or hiding the web view and loading
 * bar, error and URL reporting, back handling and loading steps.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal

import android.net.Uri

interface IExternalPaymentView {
    fun showWebView()
    fun hideWebView()
    fun hideWebViewAndLoadingBar()
    fun onReceivedError(errorCode: Int, description: String, failingUrl: String)
    fun logUrlLoading(uri: Uri)
    fun onReceivedSslError()
    fun executeBackAction()
    fun loadInitialWebviewUrl()
    fun loadAppValidate()
    fun loadVerifyAccessToken()
}
