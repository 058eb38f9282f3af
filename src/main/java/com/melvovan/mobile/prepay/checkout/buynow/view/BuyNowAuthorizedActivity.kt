/*
 * Runs the buy-now checkout screen: it attaches a drawer fragment, asks the view model for Adyen
 * payment methods, and turns view model events into PayPal and Google Pay launches. Shared state
 * lives in the view model (paymentType, previousGooglePayAmount, isPlaceOrderEnable and the
 * onLoading/onLoaded callbacks). For Google Pay, an amount from placeOrderAccount starts
 * googlePayInit, which opens the Google Pay screen; its result comes back in onActivityResult,
 * which passes the token to completeGooglePayInit. For PayPal, payPalPlaceOrder opens
 * PaypalActivity, and onResume binds the nonce that PaypalActivity stored. Each entry point
 * catches its own exceptions and reports them to HandleExceptionUtils under its method name and
 * "Checkout".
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

class BuyNowAuthorizedActivity : BaseActivity(), CheckoutComponent {
    /**
     * Resolved lazily through Koin on first access, so a resolution failure only surfaces when
     * getViewModel reads it.
     */
    private val buyNowViewModel: BuyNowViewModel by viewModel()
    /**
     * Holds the component from the latest init. It is reset to null whenever a new amount arrives,
     * so the old component is never reused for a different amount.
     */
    private var googlePayComponent: GooglePayComponent? = null

    /**
     * Returns null only when resolving the view model throws. Callers that use !! then throw a
     * NullPointerException, which their own try/catch reports.
     */
    private fun getViewModel(): BuyNowViewModel? {
        return try {
            buyNowViewModel
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("getViewModel", ec, "Checkout")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            setContentView(R.layout.activity_buy_now_authorizatio)

            // Observers are registered before the drawer is added and before Adyen methods are
            // requested, so they are in place before either step can produce events.
            initObserver()

            // The drawer gets the activity's extras as they are. commitAllowingStateLoss lets the
            // add go through even after state was saved, but such a transaction is not restored.
            val buyNowDrawer = BuyNowDrawer.newInstance(intent.extras)
            supportFragmentManager.beginTransaction()
                .add(buyNowDrawer, BuyNowDrawer.javaClass.simpleName)
                .commitAllowingStateLoss()

            // The Application is taken from the global Koin context rather than from this
            // activity.
            getViewModel()!!.getAydenPaymentMethod(GlobalContext.get().get<Application>())

            // A failure while reading the extra is swallowed here and is not reported. A present
            // externalPay option replaces paymentType and clears orderCreditCardId, so no saved
            // card stays selected with it.
            runCatching {
                intent.getParcelableExtra<PaymentOptionModel?>("externalPay")?.let {
                    getViewModel()!!.paymentType = ExternalPay(it)
                    getViewModel()!!.orderCreditCardId = null
                }
            }
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("onCreate", ec, "Checkout")
        }
    }

    private fun initObserver() {
        try {
            // On a PayPal place-order event, a Braintree_PayPal type with a null or blank account
            // id first creates an account and opens PayPal in that callback. Any other case opens
            // PayPal directly.
            getViewModel()!!.payPalPlaceOrder.on(this)?.plusAssign {
                try {
                    if (getViewModel()!!.paymentType?.paymentType == "Braintree_PayPal" &&
                        getViewModel()!!.paymentType?.paymentAccountId.isNullOrBlank()
                    ) {
                        getViewModel()!!.createPaypalAccount {
                            try {
                                openPaypal()
                            } catch (ec: Exception) {
                                HandleExceptionUtils.handleException("initObserver\$lambda\$0\$0", ec, "Checkout")
                            }
                        }
                    } else {
                        openPaypal()
                    }
                } catch (ec: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$0", ec, "Checkout")
                }
            }
            // After an auth code is bound, the account is reloaded by the current
            // paymentAccountId, which may be null here.
            getViewModel()!!.paypalBindingAuthCode.observe(this) {
                try {
                    getViewModel()!!.getPaypalAccountByIdAfterAuthorised(getViewModel()?.paymentType?.paymentAccountId)
                } catch (ec: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$1", ec, "Checkout")
                }
            }
            
            
            // The component is rebuilt only when the amount changes. Example: previous 1500 and
            // new 1500 does nothing. New 2000 drops the component, inits with 2000 and stores 2000
            // as previous.
            getViewModel()?.placeOrderAccount?.on(this)?.plusAssign {
                try {
                    if (getViewModel()?.previousGooglePayAmount != it) {
                        googlePayComponent = null
                        googlePayInit(it)
                    }
                    getViewModel()?.previousGooglePayAmount = it
                } catch (ec: Exception) {
                    HandleExceptionUtils.handleException("initObserver\$lambda\$2\$0", ec, "Checkout")
                }
            }
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("initObserver", ec, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // For Adyen_GooglePay, loading is ended by the Google Pay result paths instead. Every
            // other type is marked loaded on each resume.
            if (getViewModel()!!.paymentType?.paymentType != "Adyen_GooglePay") {
                getViewModel()!!.onLoaded.invoke()
            }
            // Place order is re-enabled on every resume, whatever the payment type.
            getViewModel()!!.isPlaceOrderEnable = true
            // Returning from PayPal: the nonce is read from static storage on PaypalActivity. If
            // both an account id and a nonce exist, loading is shown and the nonce is bound to
            // that account. The nonce is then cleared, so a later resume does not bind the same
            // code again.
            if ((getViewModel()!!.paymentType as? AccountsPay)?.paymentType == "Braintree_PayPal") {
                (getViewModel()!!.paymentType as? AccountsPay)?.paymentAccountId?.let {
                    PaypalActivity.getNonce()?.string?.let { code ->
                        getViewModel()!!.onLoading.invoke()
                        getViewModel()!!.bindAccountByAuthCode(code, "Braintree_PayPal", it)
                        PaypalActivity.setNonce(null)
                    }
                }
            }
            // Runs without a token on every resume. The failure and cancel paths below also call
            // it without a token; only a successful Google Pay result passes one.
            getViewModel()?.completeGooglePayInit()
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("onResume", ec, "Checkout")
        }
    }

    private fun openPaypal() {
        try {
            // The outcome does not come back through a result callback here; onResume picks it up
            // via PaypalActivity.getNonce.
            PaypalActivity.openPaypal(PaypalActivity.RequestPoint.CHECKOUT_BUY_NOW, this)
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("openPaypal", ec, "Checkout")
        }
    }

    private fun googlePayInit(amount: Int) {
        try {
            Timber.d("GooglePay Init")
            // Analytics calls are wrapped in runCatching, so a logging failure cannot stop the
            // Google Pay init.
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("buy_now_google_pay_init").withBundle(Bundle().also {
                        it.putInt("google_init_amount", amount)
                        it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                        it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                    }).build()
                )
            }
            // The callback gets either a component or null. A component opens the Google Pay
            // screen. Null finishes the init without a token and logs a failure event.
            GooglePayUtil.googlePayInit(this, amount) {
                try {
                    googlePayComponent = it
                    if (googlePayComponent != null) {
                        // The result comes back in onActivityResult with request code 10001
                        googlePayComponent?.startGooglePayScreen(this, 10001)
                        Timber.d("GooglePay Init Success")
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("buy_now_google_pay_init_status").withBundle(Bundle().also {
                                    it.putString("google_init_result", "start_google_auth_page")
                                    it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                    it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                }).build()
                            )
                        }
                    } else {
                        // Without a component, no Google Pay screen opens, so onActivityResult
                        // will not run for this attempt. The init is finished here instead.
                        getViewModel()?.completeGooglePayInit()
                        Timber.d("GooglePay Init Failure")
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("buy_now_google_pay_init_status").withBundle(Bundle().also {
                                    it.putString("google_init_result", "failure_with_no_adyen_component")
                                    it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                    it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                }).build()
                            )
                        }
                    }
                } catch (ec: Exception) {
                    HandleExceptionUtils.handleException("googlePayInit\$lambda\$1", ec, "Checkout")
                }
            }
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("googlePayInit", ec, "Checkout")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only the Google Pay request code is handled. Other results just go to super.
            if (requestCode == 10001) {
                Timber.d("GooglePay OnActivityResult")
                // Loading is shown before the token is read. The token and shipping address both
                // come from the result Intent, which may be null. The address is only logged.
                if (resultCode == Activity.RESULT_OK) {
                    getViewModel()!!.onLoading.invoke()
                    val googleToken = GooglePayUtil.getGoogleToken(data)
                    val googlePayShippingAddress = GooglePayUtil.getGoogleShippingAddress(data)
                    Timber.d("GooglePay Get GooglePayShippingAddress:${googlePayShippingAddress?.toString() ?: ""}")
                    // With a token, the init is completed with it and a success event is logged.
                    // Without one, the init is completed with no token and a failure_get_token
                    // event is logged.
                    if (googleToken != null) {
                        getViewModel()?.completeGooglePayInit(googleToken)
                        Timber.d("GooglePay Get Token Success")
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("buy_now_google_pay_init_status").withBundle(Bundle().also {
                                    it.putString("google_init_result", "success")
                                    it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                    it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                }).build()
                            )
                        }
                    } else {
                        getViewModel()?.completeGooglePayInit()
                        Timber.d("GooglePay Get Token Failure")
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("buy_now_google_pay_init_status").withBundle(Bundle().also {
                                    it.putString("google_init_result", "failure_get_token")
                                    it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                    it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                                }).build()
                            )
                        }
                    }
                } else {
                    // Any non-OK result counts as a cancel. Loading is ended, the init is finished
                    // without a token, and a cancel event is logged.
                    getViewModel()!!.onLoaded.invoke()
                    getViewModel()?.completeGooglePayInit()
                    runCatching {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("buy_now_google_pay_init_status").withBundle(Bundle().also {
                                it.putString("google_init_result", "cancel")
                                it.putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                                it.putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                            }).build()
                        )
                    }
                }
                // Logged for every result with request code 10001, whatever the outcome.
                Timber.d("GooglePay Result : $resultCode")
            }
        } catch (ec: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", ec, "Checkout")
        }
    }
}
