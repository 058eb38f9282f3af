/*
 * Runs a PayPal payment through the Braintree SDK. A caller runs openPaypal with a RequestPoint,
 * which builds a client and launcher, picks a one-time checkout or a vault request, and opens the
 * browser flow. It keeps the started pending request in companion state. When this activity
 * resumes, handlePaypalWithNewListener gives that pending request and the incoming intent back to
 * the launcher, tokenizes a successful result into the shared nonce, and opens the screen that
 * matches the stored request point. All state lives in the companion object, so it outlives any
 * one activity instance, and the launcher and client are only touched once openPaypal has set a
 * pending request.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.paypal.PayPalAccountNonce
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableNavGraph
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowActivity
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowAuthorizedActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.newrelic.agent.android.NewRelic

import timber.log.Timber

class PaypalActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Clearing the shared nonce on each create means getNonce returns null until this
            // instance's flow tokenizes a new one, so a nonce from an earlier flow is not handed
            // on.
            nonce=null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // onResume runs on first start and again on return from the browser; the handler does
            // real work only when openPaypal left a pending request behind.
            handlePaypalWithNewListener()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    private fun completePayPalFlow(paymentAuthResult: PayPalPaymentAuthResult.Success) {
        try {
            // The tokenize callback may run later. On failure it reports and finishes this
            // activity. On success it stores the nonce and routes onward without finishing. Any
            // other result just finishes.
            payPalClient.tokenize(paymentAuthResult) { tokenizeResult ->
                try {
                    when (tokenizeResult) {
                        is PayPalResult.Failure -> {
                            reportPaypalError(requestPoint, "resumePayPalFlow", error = tokenizeResult.error)
                            finish()
                        }
                        is PayPalResult.Success -> {
                            nonce = tokenizeResult.nonce
                            deliveryResult()
                        }
                        else -> finish()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("completePayPalFlow\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("completePayPalFlow", e, "Checkout")
        }
    }

    /**
     * Routing depends only on the shared requestPoint. PAYMENT_LIST and CHECKOUT_LANDING both open
     * order review, and CHECKOUT_BUY_NOW_LANDING and PAYMENT_LIST_BUY_NOW both open
     * BuyNowActivity. A null point matches no branch, so nothing starts and this activity stays
     * open.
     */
    private fun deliveryResult(){
        try {
            when {
                requestPoint == RequestPoint.CART -> when {
                    enableNavGraph -> {
                        // With the nav graph enabled, the cart screen class is looked up by name
                        // at run time. If that lookup throws, the catch below logs it and no
                        // screen is started.
                        startActivity(
                            Intent(this, Class.forName(com.melvovan.mobile.base.legacy.base.BaseActivity.NAV_GRAPH_CART_ACTIVITY))
                        )
                    }
                    else -> {
                        startActivity(Intent(this, CartActivity::class.java))
                    }
                }
                requestPoint == RequestPoint.PAYMENT_LIST ->
                    startActivity(Intent(this, OrderReviewActivity::class.java))

                requestPoint == RequestPoint.CHECKOUT_LANDING ->
                    startActivity(Intent(this, OrderReviewActivity::class.java))

                requestPoint == RequestPoint.CHECKOUT_BUY_NOW_LANDING ->{
                    startActivity(Intent(this, BuyNowActivity::class.java))
                }
                requestPoint == RequestPoint.CHECKOUT_BUY_NOW ->
                    startActivity(Intent(this, BuyNowAuthorizedActivity::class.java))

                requestPoint == RequestPoint.PAYMENT_LIST_BUY_NOW ->
                    startActivity(Intent(this, BuyNowActivity::class.java))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deliveryResult", e, "Checkout")
        }
    }

    private fun handlePaypalWithNewListener(){
        try {
            // Wrapping the analytics call in runCatching keeps a logging failure from stopping the
            // return handling below.
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("paypal_callback_browser")
                        .withBundle(Bundle().apply {
                            // A null point is logged as "empty" here, while reportPaypalError
                            // writes the text "null" for the same case.
                            putString("point", requestPoint?.toString() ?: "empty")
                            putString("where_handle_browser", "update_method")
                        })
                        .build()
                )
            }.onFailure {
                Timber.d("Failure For Track Handler Listener")
            }
            if (pendingPayPalRequest != null) {
                // The launcher matches the pending request against this activity's intent to
                // decide whether the browser flow returned a usable result. The null check above
                // guards the non-null assertion on the shared var.
                when(val result = payPalLauncher.handleReturnToApp(pendingPayPalRequest!!, intent)){
                    is PayPalPaymentAuthResult.Success -> {
                        val uri = intent.data
                        // A cancelled PayPal flow returns to the caller without tokenizing
                        if (uri?.getQueryParameter("opType") == "cancel") {
                            deliveryResult()
                        } else {
                            completePayPalFlow(result)
                        }
                    }
                    is PayPalPaymentAuthResult.Failure -> {
                        val error = result.error
                        // A failed return is only reported; this activity is neither finished nor
                        // routed.
                        reportPaypalError(requestPoint, "resumePayPalFlow", error = error)
                    }
                    else -> reportPaypalError(requestPoint, "resumePayPalFlow", "no result")
                }
                // Clearing the pending request after every outcome stops a later resume from
                // handling the same browser return twice.
                pendingPayPalRequest = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handlePaypalWithNewListener", e, "Checkout")
        }
    }

    enum class RequestPoint {
        CART,
        PAYMENT_LIST,
        PAYMENT_LIST_BUY_NOW,
        CHECKOUT_LANDING,
        CHECKOUT_BUY_NOW,
        CHECKOUT_BUY_NOW_LANDING
    }

    companion object {
        /**
         * These companion fields are shared by every instance. The two lateinit fields throw if
         * read before initPaypal runs, and the surrounding catch blocks absorb that.
         */
        private var requestPoint: RequestPoint? = null
        private var nonce: PayPalAccountNonce? = null
        private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
        private lateinit var payPalLauncher: PayPalLauncher
        private lateinit var payPalClient: PayPalClient

        fun getNonce(): PayPalAccountNonce? {
            return try {
                nonce
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getNonce", e, "Checkout")
                null
            }
        }

        fun setNonce(nonce: PayPalAccountNonce?) {
            try {
                this.nonce = nonce
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNonce", e, "Checkout")
            }
        }

        fun getRequestPoint(): RequestPoint? {
            return try {
                requestPoint
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRequestPoint", e, "Checkout")
                null
            }
        }

        fun setRequestPoint(requestPoint: RequestPoint?) {
            try {
                this.requestPoint = requestPoint
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRequestPoint", e, "Checkout")
            }
        }

        /**
         * CART gets its own key. Every other point, including null, gets the second key.
         * initPaypal asserts the result is non-null.
         */
        fun getPaypalToken(point: RequestPoint?): String? {
            return try {
                if (point == RequestPoint.CART)
                    "YOUR_CART_TOKENIZATION_KEY"
                else
                    "YOUR_TOKENIZATION_KEY"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPaypalToken", e, "Checkout")
                null
            }
        }

        /**
         * Each call records the point and builds a fresh launcher and client. A return is
         * therefore routed and tokenized with whatever the latest openPaypal call set up.
         */
        private fun initPaypal(point: RequestPoint, activity: FragmentActivity) {
            try {
                setRequestPoint(point)
                payPalLauncher = PayPalLauncher()
                payPalClient = PayPalClient(
                    activity,
                    getPaypalToken(point)!!,
                    Uri.parse("https://shop.example/checkout/orderreview"),
                    "com.melvovan.braintree"
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initPaypal", e, "Checkout")
            }
        }

       //Report Exception Paypal
        private fun reportPaypalError(
            where: RequestPoint?,
            method: String,
            result: String? = null,
            error: Throwable? = null
        ) {
            // Records the Throwable as a handled exception when one is given. The event's result
            // field prefers the error message and falls back to the result text. For example, an
            // error with a null message and no result text logs a null result.
            try {
                error?.let { NewRelic.recordHandledException(error) }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("paypal_trigger_failure")
                        .withBundle(Bundle().apply {
                            putString("point", where.toString())
                            putString("approach", method)
                            putString("result", error?.message ?: result)
                        })
                        .build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("reportPaypalError", e, "Checkout")
            }
        }


        /**
         * Callers pass the entry point and the hosting activity. Only the CART point uses amount.
         */
        fun openPaypal(point: RequestPoint, activity: FragmentActivity, amount:String?=null) {
            try {
                initPaypal(point, activity)
                var payPalRequest:PayPalRequest?=null
                // A one-time checkout with required, editable shipping is built only for CART with
                // an amount. CART with a null amount, or any other point, falls to the vault
                // request, which carries no amount.
                if (getRequestPoint() == RequestPoint.CART && amount != null) {
                    payPalRequest = PayPalCheckoutRequest(
                        amount = amount,
                        hasUserLocationConsent = true,
                        currencyCode = MelvoVanAccountManager.getCurrencyCode(),
                        isShippingAddressRequired = true,
                        isShippingAddressEditable = true
                    )
                } else {
                    payPalRequest = PayPalVaultRequest(
                        hasUserLocationConsent = true,
                        isShippingAddressRequired = false,
                        localeCode=MelvoVanAccountManager.getLanguageCode().replace("-", "_")
                    )

                }
                // When the auth request is ready, the browser is launched from the given activity.
                // A Started result is kept so the next onResume can hand it back to the launcher.
                // Either failure is only reported.
                payPalClient.createPaymentAuthRequest(activity, payPalRequest!!){ paymentAuthRequest ->
                    try {
                        when (paymentAuthRequest) {
                            is PayPalPaymentAuthRequest.Failure -> {
                                reportPaypalError(getRequestPoint(), "openPaypal", error = paymentAuthRequest.error)
                            }
                            is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                                when (val launchResult = payPalLauncher.launch(activity, paymentAuthRequest)) {
                                    is PayPalPendingRequest.Started -> pendingPayPalRequest = launchResult
                                    is PayPalPendingRequest.Failure -> reportPaypalError(getRequestPoint(), "openPaypal", error = launchResult.error)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("openPaypal\$lambda\$0", e, "Checkout")
                    }
                }
                // This event is logged once the request has been handed to the client, whether or
                // not the launch in the callback later succeeds.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("paypal_trigger")
                            .withBundle(Bundle().apply {
                                putString("point", getRequestPoint().toString())
                            })
                            .build()
                    )
                }.onFailure {
                    Timber.d("Failure For Track")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("openPaypal", e, "Checkout")
            }
        }
    }
}
