/*
 * Decides, for each URL a payment WebView is about to load, whether the page loads normally, is
 * handed to another app or the system browser, or ends the flow on a native screen. Both
 * shouldOverrideUrlLoading overloads lead into handleOverrideUrlLoading. It tests hosts and
 * schemes in a fixed order, and the first match wins. Anything unmatched falls back to a strategy
 * from PaymentStrategyFactory, whose result handleWebviewUrl turns into a load or no-load boolean.
 * Redirects and navigations are logged as analytics events built from the hosting activity's
 * intent extras. Page-finish, SSL and load-error callbacks go to IExternalPaymentView, which moves
 * the page sequence forward.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.hostPaycoInWebView
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.log.logPaymentPreOrder
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openAlipayHKMarket
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openKakaoMarket
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.alipay.isAliPayAutoDeitHK
import com.melvovan.mobile.prepay.payment.alipay.isAliPayCashierHK
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoAutoDebit
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoCashier
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies.DefaultPaymentStrategy
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies.PaymentStrategyFactory
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies.Strategy
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

import java.io.ByteArrayInputStream
import java.util.Locale

import org.koin.core.component.get
import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * paymentType picks the strategy and the wallet-specific behaviour, and paymentLocation decides
 * whether handleOrderDetail opens order details. With the default "unknown", paymentType never
 * equals "Adyen_PayCo", and paymentLocation matches neither allowed location name, so the activity
 * is only finished.
 */
internal class ExternalPaymentWebViewClient(
    private var externalPaymentView: IExternalPaymentView,
    private var paypalExternalPaymentView: IPayPalExternalPaymentView,
    private val paymentType: String = "unknown",
    private val paymentLocation: String = "unknown"
) :
    WebViewWithTrackingClient(), CheckoutComponent {

    /**
     * One factory per client, returned unchanged by getFactory, so callers share the strategies
     * this client routes with.
     */
    private val factory = PaymentStrategyFactory()

    companion object {
        // PENDING and CANCELLED are the authResult query values that handleOnPaymentCancel treats
        // as a cancellation.
        const val PENDING = "PENDING"
        const val CANCELLED = "CANCELLED"
        const val AUTH_RESULT = "authResult"
        // Matched as a substring of the host, so any host that contains it takes the first routing
        // branch.
        const val URLHOST_MELVOVAN = "melvovan"
        // On a matching host, a path equal to either of these two values stops the flow instead of
        // routing further.
        const val URLPATH_PAYPAL_ADDRESS_FAIL_1 = ""
        const val URLPATH_PAYPAL_ADDRESS_FAIL_2 = "/"
        const val URLPATH_ADYEN = "/adyen/paymentdirect"
        // Each fragment is matched against the whole URI string, not only the host, so a fragment
        // appearing anywhere, even in a query value, sends the URL to the external browser.
        private val ADYEN_URLS =
            arrayOf(
                "abnamro",
                "asnbank",
                "ideal.bunq",
                "handelsbanken",
                "ideal.knab",
                "revolut",
                "rabobank",
                "regiobank",
                "triodos",
                "ideal.ing",
                "vanlanschot",
                "snsbank"
            )

        var isWebviewFinishing = false
    }

    fun getFactory(): PaymentStrategyFactory {
        return factory
    }

    /**
     * Runs for every resource request. For the matching host it opens the URL in the browser and
     * finishes the activity. It then returns a small stub body so the WebView does not fetch that
     * resource itself. Every other request goes to the base class.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // YooMoney pages are opened in the system browser and the payment screen is closed
        if (request?.url?.host?.contains("yoomoney.ru") == true && view.context != null) {
            NavigationUtil.openUrlInBrowser(view.context, request.url.toString())
            val context: Activity? = view.context as? Activity
            context?.finish()
            val res = "SUCCESS".toByteArray()
            val baos = ByteArrayInputStream(res)
            return WebResourceResponse("plain/txt", "utf-8", baos)
        }
        return super.shouldInterceptRequest(view, request)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return handleOverrideUrlLoading(view, uri)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        return handleOverrideUrlLoading(view, uri)
    }

    /**
     * Logs nothing unless the context is an Activity. The payment method, initial URL and origin
     * come from the launching intent's extras and may be null, and redirect names the branch that
     * handled the URL.
     */
    private fun reportRedirectEvent(context: Context?, url: String, redirect: String) {
        val activity = context as? Activity
        activity?.let {
            val bundle = Bundle().apply {
                putString("payment_method", activity.intent?.getStringExtra("paymentType"))
                putString("container", activity::class.java.simpleName)
                putString("initial_url", activity.intent?.getStringExtra("EXTRA_URL"))
                putString("navigate_to", url)
                putString("redirect_to", redirect)
                putString("from", activity.intent?.getStringExtra("from"))
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_redirect")
                    .withBundle(bundle)
                    .build()
            )
        }
    }

    /**
     * Same bundle as reportRedirectEvent but without redirect_to. Only handleWebviewUrl emits it,
     * and only when the default strategy was chosen.
     */
    private fun reportNavigateEvent(context: Context?, url: String) {
        val activity = context as? Activity
        activity?.let {
            val bundle = Bundle().apply {
                putString("payment_method", activity.intent?.getStringExtra("paymentType"))
                putString("container", activity::class.java.simpleName)
                putString("initial_url", activity.intent?.getStringExtra("EXTRA_URL"))
                putString("navigate_to", url)
                putString("from", activity.intent?.getStringExtra("from"))
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_navigate")
                    .withBundle(bundle)
                    .build()
            )
        }
    }

    private fun handleOverrideUrlLoading(view: WebView, uri: Uri): Boolean {
        // Every URL is logged before any routing decision, including URLs that are later loaded
        // normally.
        externalPaymentView.logUrlLoading(uri)
        if (uri.host?.contains(URLHOST_MELVOVAN) == true) {
            if ((uri.path != URLPATH_PAYPAL_ADDRESS_FAIL_1) && (uri.path != URLPATH_PAYPAL_ADDRESS_FAIL_2)) {

                // Loading stops here whatever authResult holds. Only CANCELLED or PENDING also
                // notify the view of a cancellation.
                if (uri.path?.contains(URLPATH_ADYEN) == true) {
                    handleOnPaymentCancel(uri.getQueryParameter(AUTH_RESULT))
                    reportRedirectEvent(view.context, uri.toString(), "order_detail")
                    return true
                }
                // Paths are lowercased first, so mixed-case order or receipt paths still match.
                if (isOrderDetailPage(uri.path?.lowercase(Locale.getDefault()))) {
                    (view.context as? Activity)?.let {
                        handleOrderDetail(it, uri)
                    }
                    reportRedirectEvent(view.context, uri.toString(), "order_detail")
                    return true
                }
                if ((uri.path?.lowercase(Locale.getDefault())
                        ?.contains("transactions/checkout/orderreceipt") == true) ||
                    (uri.path?.lowercase(Locale.getDefault())
                        ?.contains("sc/order-receipt") == true)
                ) {
                    // runCatching keeps an analytics failure from blocking the thank-you screen.
                    runCatching { reportRedirectEvent(view.context, uri.toString(), "thank_you_page") }
                    val onId = uri.getQueryParameter("on")
                    val intent = Intent(view.context, ThankYouPageActivity::class.java)
                    intent.putExtra("orderNumber", onId)
                    logPaymentPreOrder()
                    view.context?.startActivity(intent)
                    // Returning false lets the WebView keep loading the receipt URL while
                    // ThankYouPageActivity starts on top.
                    return false
                }
                // Any other path on this host falls through to the payment strategies.
                return handleWebviewUrl(paymentType, uri, view.context)
            }

            // A stop path hides the WebView and consumes the navigation.
            externalPaymentView.hideWebViewAndLoadingBar()
            reportRedirectEvent(view.context, uri.toString(), "stop")
            return true
        } else if (uri.scheme?.startsWith("intent") == true) {
            reportRedirectEvent(view.context, uri.toString(), "intent")
            // These URIs are launched directly through tryStartAppByUri. All other intent-scheme
            // URIs leave the decision to NavigationUtil.
            if (uri.toString().startsWith("intent://eftpay", ignoreCase = true)) {
                tryStartAppByUri(view.context, uri.toString())
                return true
            }
            return NavigationUtil.determineIfCanHandleUrlWithIntentScheme(view.context, uri.toString())
        } else if (uri.scheme?.startsWith("market") == true &&
            !AliPayGateway.isAliPayPaymentMethod(paymentType)
        ) {
            // Loading stops before the store is opened. AliPay payment types skip this branch and
            // continue to the later checks.
            view.stopLoading()
            reportRedirectEvent(view.context, uri.toString(), "intent")
            try {
                val intentGoGooglePlay: Intent =
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                    }
                intentGoGooglePlay.data = uri
                (view.context as? Activity)?.startActivity(intentGoGooglePlay)
                return true
            } catch (e: ActivityNotFoundException) {
                (view.context as? Activity)?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/${uri.host}?${uri.query}")
                    )
                )
            } catch (e: Exception) {
                // Any other failure is passed to NonBusinessUtils, and the method returns false.
                NonBusinessUtils.handleException(e)
            }
            return false
        } else if (uri.host?.contains("api.kcp.co.kr") == true) {
            // This host has three outcomes: load in the WebView for the PayCo type when
            // hostPaycoInWebView allows it, load in the WebView when the config flag is set, or
            // otherwise finish and open the system browser.
            if (paymentType == "Adyen_PayCo" && hostPaycoInWebView()) {
                return false
            }

            // Resolved through Koin via CheckoutComponent each time this host is seen.
            val prepayConfig: PrepayConfig = get()

            if (prepayConfig.enableKCPUrlInWebview) {
                // Load KCP URL in the webview
                return false
            }

            // Otherwise the KCP payment is opened in the system browser
            reportRedirectEvent(view.context, uri.toString(), "system_browser")
            (view.context as? Activity)?.finish()
            NavigationUtil.openUrlInBrowser(view.context, uri.toString())
            return true
        }else if(uri.host?.lowercase(Locale.getDefault())?.contains("tamara.co") == true){
            return false
        }else if(uri.host?.lowercase(Locale.getDefault())?.contains("garvatro.com") == true){
            return false
        }else if (isAdyenIdealPayment(uri)) {
            goToExternalBrowser(view, uri.toString())
            return true
        } else if (handleWebviewUrl(paymentType, uri, view.context)) {
            return true
        }
        return false
    }

    /**
     * @return true  if this method has finished the url loading work
     *         false if the url need continue to be loaded
     */
    private fun handleWebviewUrl(paymentType: String, uri: Uri, context: Context): Boolean {
        // findStrategy may return null, which leaves res null and lets the URL load.
        val strategy = factory.findStrategy(paymentType, uri, context)
        val res = strategy?.intercept(paymentType, uri, context)
        Timber.i("logUrlLoading: handleWebviewUrl res = ${res}, uri = $uri")
        // Only the default strategy reports a navigate event, since the other strategies handle
        // their URLs themselves.
        if (strategy is DefaultPaymentStrategy) {
            reportNavigateEvent(context, uri.toString())
        }
        return when (res) {
            Strategy.START_URI_INTENT -> {
                // The strategy asked for an app launch, so the URL is handed to tryStartAppByUri
                // and the WebView does not load it.
                tryStartAppByUri(context, uri.toString())
                true
            }

            Strategy.LOAD_URL, null -> {
                false
            }

            Strategy.NOT_LOAD_URL -> {
                true
            }
        }
    }

    /**
     * Expects a lowercased path from the caller. A null path returns false.
     */
    private fun isOrderDetailPage(url: String?): Boolean {
        val orderDetailPaths = listOf("myaccount/ordersummary", "myaccount/orderdetails")
        return orderDetailPaths.any { url?.contains(it) == true }
    }

    /**
     * Launches an intent URI, falling back in order to the Play Store app and then the web store.
     * Without a package it falls back to wallet-specific store pages and a toast instead. A URI
     * that cannot be parsed is only logged.
     */
    private fun tryStartAppByUri(context: Context, url: String) {
        val intent = runCatching {
            Intent.parseUri(Uri.parse(url).toString(), Intent.URI_INTENT_SCHEME)
        }.getOrElse {
            Timber.i("tryStartAppByUri, Unable to parse the intent URI: ${it.message}")
            return
        }
        // The intent comes from web content, so like a browser it may only reach activities
        // that accept browsable links, never a named component.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        try {
            context.startActivity(intent)
            Timber.i("tryStartAppByUri, Successfully started the activity for the intent.")
            return
        } catch (e: Throwable) {
            Timber.i("tryStartAppByUri, No activity found to handle the intent: ${e.message}")
            // The fallbacks below rely on the package named inside the intent URI itself.
            val packageName = intent.`package`
            if (packageName.isNotNullOrBlank()) {
                // Redirect to the Play Store to download the app
                try {
                    val marketUrl = "market://details?id=$packageName"
                    val intentGoogle = Intent(Intent.ACTION_VIEW)
                    intentGoogle.data = Uri.parse(marketUrl)
                    context.startActivity(intentGoogle)
                } catch (e: Throwable) {
                    Timber.i("tryStartAppByUri, Google Play Store app not found: ${e.message}")
                    try {
                        val marketUrl = "https://play.google.com/store/apps/details?id=$packageName"
                        val intentGoogle = Intent(Intent.ACTION_VIEW)
                        intentGoogle.data = Uri.parse(marketUrl)
                        context.startActivity(intentGoogle)
                    } catch (e: Throwable) {
                        Timber.d("tryStartAppByUri, Failed to open web Play Store: ${e.message}")
                    }
                }

            } else {
                Timber.i("tryStartAppByUr Package name not found in the intent URI. Cannot redirect to Play Store.")
                // The two wallet checks are independent, and the install toast is shown in every
                // no-package case.
                if (paymentType.isKaoKaoCashier() || paymentType.isKaoKaoAutoDebit()) {
                    context.openKakaoMarket()
                }

                if (paymentType.isAliPayAutoDeitHK() || paymentType.isAliPayCashierHK()) {
                    context.openAlipayHKMarket()
                }

                Utils.showGreenHouseToast(
                    context,
                    context.getString(R.string.ids_txt_install_walletapp_info),
                    ToastWarning
                )
            }
        }
    }

    /**
     * Any other status, including null, does nothing.
     */
    private fun handleOnPaymentCancel(paymentStatus: String?) {
        // Check for app paypal cancel
        if ((paymentStatus == CANCELLED) || (paymentStatus == PENDING)) {
            paypalExternalPaymentView.onPaymentCancel()
        }
    }

    /**
     * Check if this url/uri is Adyen Ideal payment
     *
     */
    private fun isAdyenIdealPayment(uri: Uri): Boolean {
        // Returns on the first fragment found. Because this is a substring check on the whole URI,
        // unrelated URLs that contain a fragment also match.
        for (url in ADYEN_URLS) {
            if (uri.toString().contains(url)) {
                return true
            }
        }
        return false
    }

    /**
     * Always resends the form data without asking the user, so a reload repeats the submitted
     * request.
     */
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        resend.sendToTarget()
    }

    override fun onPageFinished(view: WebView, url: String) {
        WebViewUtil.checkAntomPayment(view, paymentType)

        // verifyaccesstoken is checked before app/validate. Each step hides the WebView and asks
        // the view to load the next page. Only other URLs make the WebView visible.
        if (url.contains("/account/verifyaccesstoken")) {
            externalPaymentView.hideWebViewAndLoadingBar()
            externalPaymentView.loadAppValidate()
        } else if (url.contains("/app/validate")) {
            externalPaymentView.hideWebView()
            externalPaymentView.loadInitialWebviewUrl()
        } else {
            externalPaymentView.showWebView()
        }
        // The base class is called last, after the view has been updated.
        super.onPageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Never proceed on a certificate error
        handler.cancel()
        // The view is notified after the cancel, so it can show its own error.
        externalPaymentView.onReceivedSslError()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Errors are forwarded unchanged, and the view decides how to react.
        externalPaymentView.onReceivedError(errorCode, description, failingUrl)
    }

    /**
     * Acts only when hosted by ExternalWebViewActivity. A checkout-origin flow first navigates to
     * order details, then opens the browser and finishes the activity. Any failure is only logged.
     */
    private fun goToExternalBrowser(view: WebView, url: String?) {
        runCatching {
            (view.context as? ExternalWebViewActivity)?.let {
                url?.let {
                    reportRedirectEvent(view.context, url, "system_browser")
                }
                if (it.intent?.getStringExtra("from") == "checkout") {
                    it.navigateToOrderDetails()
                }
                NavigationUtil.openUrlInBrowser(view.context, url)
                (view.context as? Activity)?.finish()
            }
        }.onFailure {
            Timber.d("GoToExternalBrowser Failed: $it")
        }
    }

    private fun handleOrderDetail(activity: Activity, uri: Uri) {
        // The activity is finished in every case once the block runs. Order details are opened
        // only for the home-page or checkout locations, carrying the on query value.
        invokeSafelyOnCheckout("startOrderDetail") {
            if (setOf(UpdatePaymentLocation.HOME_PAGE, UpdatePaymentLocation.CHECKOUT).map { it.name }
                    .contains(paymentLocation)
            ) {
                val onId = uri.getQueryParameter("on")
                // Fetched from the global Koin context at call time.
                val myAccountService: MyAccountService = GlobalContext.get().get()

                val intent = myAccountService.provideOrderDetailIntent(activity, "FROM_CHECKOUT")
                intent?.putExtra("orderNumber", onId)
                NavigationUtil.startActivityWithOnlyHomeActivityInHistory(activity, intent)
            }
            activity.finish()
        }
    }
}
