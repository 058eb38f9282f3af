/*
 * Decides how a payment webview treats each URL for the AliPay-family methods listed in
 * AliPayGateway, which isMatched uses to select this strategy. intercept tracks the URL, then
 * branches in order: KakaoPay cashier or auto-debit, AliPay HK cashier or auto-debit, any URL that
 * looks like a payment-app link, and finally the shared getCommonStrategy. Whenever it hands a URL
 * off outside the webview, it first calls showConfirmPopup and then startOrderDetail, which may
 * finish the hosting activity. One flag persists across calls so the kakaotalk link launches only
 * once.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.alipay.isAliPayAutoDeitHK
import com.melvovan.mobile.prepay.payment.alipay.isAliPayCashierHK
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoAutoDebit
import com.melvovan.mobile.prepay.payment.alipay.isKaoKaoCashier
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalPaymentWebViewClient
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import com.melvovan.mobile.track.trackUpdatePaymentForAlipay

import timber.log.Timber

class AliPayStrategy : IPaymentStrategy, CheckoutComponent {
    /**
     * Only ever set to true, so for each strategy instance the first kakaotalk URI gets
     * START_URI_INTENT and every later one gets NOT_LOAD_URL.
     */
    private var hasKakaoMarketStarted = false

    /**
     * isUriToPayment searches for these substrings anywhere in the URI text, ignoring case.
     */
    private val paymentUrls = arrayOf(
        "#melvovan.alipay", "alipay", "tenpay"
    )
    /**
     * Resolved from Koin when the object is constructed; only isNeedToShowPopup reads it.
     */
    private val config: PrepayConfig = getKoin().get<PrepayConfig>()

    private fun isUriToPayment(uri: String?) = try {
        if (uri.isNullOrEmpty()) false
        else {
            paymentUrls.any {
                uri.contains(it, true)
            } || uri.startsWith("paypay")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isUriToPayment", e, "Checkout")
        false
    }

    override fun intercept(paymentType: String?, uri: Uri?, context: Context?): Strategy? =
        try {
            // Runs on every call before branching; a null uri is tracked as the string "null".
            trackUpdatePaymentForAlipay(uri.toString())
            if (paymentType.isKaoKaoCashier() || paymentType.isKaoKaoAutoDebit()) {
                // While the shared webview client reports it is finishing, no KakaoPay URL is
                // loaded or launched.
                if (ExternalPaymentWebViewClient.isWebviewFinishing) {
                    Strategy.NOT_LOAD_URL
                } else {
                    // Checks run in order: https loads in the webview, kakaotalk is launched once,
                    // market is dropped, and any other scheme, such as intent, is launched.
                    val strategy = if (uri.isHttpsScheme()) {
                        Strategy.LOAD_URL
                    } else if (uri.isKaokaotalk()) {
                        Timber.i("logUrlLoading: handleWebviewUrl for KakaoPay hasKakaoMarketStarted= $hasKakaoMarketStarted")
                        //make sure the kakao pay market app can only be opened once
                        //or it will open the market twice
                        if (!hasKakaoMarketStarted) {
                            hasKakaoMarketStarted = true
                            Strategy.START_URI_INTENT
                        } else {
                            Strategy.NOT_LOAD_URL
                        }
                    } else if (uri.isMarketScheme()){
                        Strategy.NOT_LOAD_URL
                    } else {
                        Strategy.START_URI_INTENT
                    }
                    //show popup when open external uri
                    if (strategy == Strategy.START_URI_INTENT) {
                        // Both run before the strategy is returned; startOrderDetail can finish
                        // the same activity after the popup is requested.
                        showConfirmPopup(paymentType, uri, context)
                        startOrderDetail(context)
                    }
                    strategy
                }
            } else if (paymentType.isAliPayAutoDeitHK() || paymentType.isAliPayCashierHK()) {
                // This branch has no kakaotalk or market special cases, so a market link or even a
                // null uri gets START_URI_INTENT.
                val strategy = if (uri.isHttpsScheme()) {
                    Strategy.LOAD_URL
                } else {
                    Strategy.START_URI_INTENT
                }
                if (strategy == Strategy.START_URI_INTENT) {
                    showConfirmPopup(paymentType, uri, context)
                    startOrderDetail(context)
                }
                strategy
            } else if (isUriToPayment(uri?.toString())) {
                // Unlike the branches above, the popup and order-detail steps also run for https
                // URLs, which are then sent to the external browser and kept out of the webview.
                showConfirmPopup(paymentType, uri, context)
                startOrderDetail(context)
                if (uri.isHttpsScheme()) {
                    NavigationUtil.openUrlInBrowser(context, uri.toString())
                    Strategy.NOT_LOAD_URL
                } else {
                    Strategy.START_URI_INTENT
                }
            } else {
                getCommonStrategy(uri)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            // A null result means the exception was swallowed and the caller receives no strategy.
            null
        }

    private fun showConfirmPopup(paymentType: String?, uri: Uri?, context: Context?) { try {
        // Does nothing unless context is an Activity, since both the popup and the analytics read
        // its intent extras.
        val activity = context as? Activity
        activity?.let {
            // Missing extras fall back to "CHECKOUT" for the location and to an empty order
            // number.
            val location = it.intent.getStringExtra("EXTRA_LOCATION")
                ?: "CHECKOUT"
            val orderNumber =
                activity.intent.getStringExtra("EXTRA_ORDER_NUMBER") ?: ""
            showPopupOnUpdatePaymentFlow(
                activity = activity,
                orderNumber = orderNumber,
                paymentLocation = location,
                paymentType = paymentType
            )

            val bundle = Bundle()
            // payment_method comes from the intent's paymentType extra, not from the paymentType
            // parameter passed in.
            bundle.putString("payment_method", activity.intent.getStringExtra("paymentType"))
            bundle.putString("container", activity.javaClass.simpleName)
            bundle.putString("initial_url", activity.intent?.getStringExtra("url"))
            bundle.putString("navigate_to", uri?.toString())
            bundle.putString("redirect_to", "alipay")
            bundle.putString("from", activity.intent?.getStringExtra("from"))
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect")
                    .withBundle(bundle)
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showConfirmPopup", e, "Checkout")
    } }

    private fun startOrderDetail(context: Context?) { try {
        val activity = context as? Activity
        activity?.let {
            val location = it.intent.getStringExtra("EXTRA_LOCATION")
                ?: "CHECKOUT"
            val orderNumber =
                it.intent.getStringExtra("EXTRA_ORDER_NUMBER") ?: ""
            // The one-element set makes this an exact, case-sensitive check that location equals
            // CHECKOUT's name. Only then is order detail opened and the activity finished.
            if (setOf(UpdatePaymentLocation.CHECKOUT).map { i -> i.name }
                    .contains(location)) {
                startOrderDetail(
                    it,
                    orderNumber,
                    it.intent.getStringExtra("EXTRA_LOCATION")
                        ?: "CHECKOUT"
                )
                it.finish()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("startOrderDetail", e, "Checkout")
    } }

    override fun isNeedToShowPopup(paymentLocation: String) = try {
        // Requires the config flag and one of four location names. CHECKOUT is not among them, so
        // a checkout location never qualifies.
        config.enablePopupOnUpdatePaymentFlow &&
                setOf(
                    UpdatePaymentLocation.HOME_PAGE,
                    UpdatePaymentLocation.ORDER_HISTORY_OR_DETAIL,
                    UpdatePaymentLocation.ORDER_DETAIL,
                    UpdatePaymentLocation.ORDER_HISTORY
                ).map { it.name }.contains(paymentLocation)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNeedToShowPopup", e, "Checkout")
        false
    }

    override fun isMatched(paymentType: String?, url: Uri?, context: Context?) = try {
        // Exact, case-sensitive membership in AliPayGateway's payment-method strings.
        AliPayGateway.isAliPayPaymentMethod(paymentType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isMatched", e, "Checkout")
        false
    }
}
