/*
 * Hosts the buy-now checkout drawer and runs two outside payment flows, PayPal and Google Pay
 * through Adyen, around one shared BuyNowViewModel. onCreate adds the drawer fragment, asks for
 * Adyen payment methods and may preset an external payment from the intent. initObserver then
 * connects view-model events to the activity. A PayPal order request opens PaypalActivity,
 * sometimes after creating an account first, and onResume uses the nonce left behind to bind that
 * account. A new order amount starts Google Pay, whose result returns through onActivityResult
 * under request code 10001 and is passed to completeGooglePayInit.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.adyen.checkout.googlepay.GooglePayComponent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.AccountsPay
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.ExternalPay
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.util.GooglePayUtil

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Every lifecycle and helper method wraps its body in a try block and reports failures through
 * HandleExceptionUtils with the tag "Checkout", so exceptions are not rethrown.
 */
class BuyNowAuthorizedOreoActivity : BaseActivity(), CheckoutComponent {

    /**
     * Resolved lazily by Koin on first access; the code below reaches it through buyNowViewModel,
     * not directly.
     */
    private val viewModel by viewModel<BuyNowViewModel>()
    /**
     * Holds the component from the latest Google Pay init; it is set to null before each new
     * amount starts a fresh init.
     */
    private var googlePayComponent: GooglePayComponent? = null

    // Yields null when the view model cannot be resolved; the failure is reported instead.
    private val buyNowViewModel
        get() = try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e, "Checkout")
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Clears any fixed orientation so the system decides it.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            setContentView(R.layout.activity_buy_now_authorizatio)
            // Observers are registered before payment methods are requested, so events raised by
            // that request already have a listener.
            initObserver()
            // The drawer is built from the incoming intent extras and added by tag only, with no
            // container view; commitAllowingStateLoss avoids the exception a normal commit throws
            // once state is saved.
            val fragment = BuyNowDrawer.newInstance(intent.extras)
            supportFragmentManager
                .beginTransaction()
                .add(fragment, BuyNowDrawer.javaClass.simpleName)
                .commitAllowingStateLoss()

            // If buyNowViewModel is null, the !! throws here and the outer catch skips the
            // external-pay setup below.
            buyNowViewModel!!.getAydenPaymentMethod(GlobalContext.get().get<Application>())

            // A failure while reading the parcelable is swallowed; when the extra is present the
            // payment becomes ExternalPay and the saved card id is cleared.
            runCatching {
                intent.getParcelableExtra<PaymentOptionModel>("externalPay")?.let {
                    buyNowViewModel!!.paymentType = ExternalPay(it)
                    buyNowViewModel!!.orderCreditCardId = null
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    private fun initObserver() {
        try {
            // PayPal with no account id yet needs createPaypalAccount to finish first, and its
            // callback then opens PayPal; any other payment type, or one that already has an id,
            // opens PayPal at once.
            buyNowViewModel!!.payPalPlaceOrder.on(this)?.plusAssign {
                try {
                    if (buyNowViewModel!!.paymentType?.paymentType == "Braintree_PayPal" && buyNowViewModel!!.paymentType?.paymentAccountId.isNullOrBlank()) {
                        buyNowViewModel!!.createPaypalAccount {
                            try {
                                openPaypal()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("initObserver\$lambda\$0\$0", e, "Checkout")
                            }
                        }
                    } else {
                        openPaypal()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$0", e, "Checkout")
                }
            }
            // Once an auth code is posted, the PayPal account is fetched again by the current
            // payment's account id.
            buyNowViewModel!!.paypalBindingAuthCode.observe(this) {
                try {
                    buyNowViewModel!!.getPaypalAccountByIdAfterAuthorised(buyNowViewModel?.paymentType?.paymentAccountId)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$1", e, "Checkout")
                }
            }
            // The event carries the order amount; Google Pay restarts only when it differs from
            // the previous one. For example, 1500 then 1500 triggers one init, and a later 2000
            // clears the component and triggers another.
            buyNowViewModel?.placeOrderAccount?.on(this)?.plusAssign {
                try {
                    if (buyNowViewModel?.previousGooglePayAmount != it) {
                        googlePayComponent = null
                        googlePayInit(it)
                    }
                    // Stored on every event, even when unchanged, so the next comparison uses the
                    // latest amount.
                    buyNowViewModel?.previousGooglePayAmount = it
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$2\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObserver", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // For Adyen_GooglePay the loading state is left alone here, because the Google Pay
            // result path decides when it ends.
            if (buyNowViewModel!!.paymentType?.paymentType != "Adyen_GooglePay") {
                buyNowViewModel!!.onLoaded.invoke()
            }
            // Placing an order is enabled again on every resume, including after returning from
            // PayPal or Google Pay.
            buyNowViewModel!!.isPlaceOrderEnable = true
            (buyNowViewModel!!.paymentType as? AccountsPay)?.let {
                if (it.paymentType == "Braintree_PayPal") {
                    it.paymentAccountId?.let { id ->
                        PaypalActivity.getNonce()?.string?.let {
                            buyNowViewModel!!.onLoading.invoke()
                            buyNowViewModel!!.bindAccountByAuthCode(it, "Braintree_PayPal", id)
                            // Clearing the nonce means a later resume does not bind the same
                            // authorization a second time.
                            PaypalActivity.setNonce(null)
                        }
                    }
                }
            }
            buyNowViewModel?.completeGooglePayInit()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    /**
     * The result of this launch is read in onResume through PaypalActivity.getNonce, not in
     * onActivityResult.
     */
    private fun openPaypal() {
        try {
            PaypalActivity.openPaypal(
                PaypalActivity.RequestPoint.CHECKOUT_BUY_NOW,
                this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openPaypal", e, "Checkout")
        }
    }

    /**
     * Logs the start, then asks GooglePayUtil for a component for this amount; a non-null
     * component opens the Google Pay screen, and null ends init with no token so the view model is
     * not left waiting.
     */
    private fun googlePayInit(amount: Int) {
        try {
            Timber.d("GooglePay Init")
            // Analytics sits in its own try that catches Throwable, so a logging failure never
            // stops the payment flow.
            try {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("buy_now_google_pay_init")
                        .withBundle(
                            Bundle().apply {
                                putInt("google_init_amount", amount)
                                putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                            }
                        )
                        .build()
                )
            } catch (_: Throwable) {}
            GooglePayUtil.googlePayInit(this, amount) {
                try {
                    googlePayComponent = it
                    if (it != null) {
                        // Request code 10001 must match the check in onActivityResult, or the
                        // result is ignored.
                        it.startGooglePayScreen(this, 10001)
                        Timber.d("GooglePay Init Success")
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("buy_now_google_pay_init_status")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("google_init_result", "start_google_auth_page")
                                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                        }
                                    )
                                    .build()
                            )
                        } catch (_: Throwable) {}
                    } else {
                        // No component could be made, so init is completed without a token.
                        buyNowViewModel?.completeGooglePayInit()
                        Timber.d("GooglePay Init Failure")
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("buy_now_google_pay_init_status")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("google_init_result", "failure_with_no_adyen_component")
                                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                        }
                                    )
                                    .build()
                            )
                        } catch (_: Throwable) {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("googlePayInit\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("googlePayInit", e, "Checkout")
        }
    }

    /**
     * Only request code 10001 is handled. RESULT_OK with a token passes the token on; RESULT_OK
     * without one, or any other result code, completes init with no token. Each outcome logs its
     * own status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == 10001) {
                Timber.d("GooglePay OnActivityResult")
                if (resultCode == Activity.RESULT_OK) {
                    // Loading is shown before the token is read, and this method does not clear it
                    // on the OK path.
                    buyNowViewModel!!.onLoading.invoke()
                    val token = GooglePayUtil.getGoogleToken(data)
                    // The address is only logged, and a missing address becomes an empty string.
                    val address = GooglePayUtil.getGoogleShippingAddress(data)?.toString() ?: ""
                    Timber.d("GooglePay Get GooglePayShippingAddress:$address")
                    if (token != null) {
                        buyNowViewModel?.completeGooglePayInit(token)
                        Timber.d("GooglePay Get Token Success")
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("buy_now_google_pay_init_status")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("google_init_result", "success")
                                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                        }
                                    )
                                    .build()
                            )
                        } catch (_: Throwable) {}
                    } else {
                        buyNowViewModel?.completeGooglePayInit()
                        Timber.d("GooglePay Get Token Failure")
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("buy_now_google_pay_init_status")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("google_init_result", "failure_get_token")
                                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                        }
                                    )
                                    .build()
                            )
                        } catch (_: Throwable) {}
                    }
                } else {
                    // The user left the Google Pay screen without paying, so loading ends and init
                    // is completed with no token.
                    buyNowViewModel!!.onLoaded.invoke()
                    buyNowViewModel?.completeGooglePayInit()
                    try {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("buy_now_google_pay_init_status")
                                .withBundle(
                                    Bundle().apply {
                                        putString("google_init_result", "cancel")
                                        putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                        putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                    }
                                )
                                .build()
                        )
                    } catch (_: Throwable) {}
                }
                // Logged for every result code under 10001, whichever branch ran.
                Timber.d("GooglePay Result : $resultCode")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }
}
