/*
 * Runs the cart's checkout button flow: it checks that items are selected, passes through the
 * add-on step, sends logged-out users through login, and then either opens a drawer of checkout
 * choices or goes straight to checkout. The drawer's three buttons lead to simple checkout,
 * express PayPal through a Braintree PayPal client, or the view model's express Google Pay
 * callback. gotoCheckout uses the country code to choose between the native order review screen
 * and the web view checkout. The remaining functions log analytics such as begin-checkout cart
 * metrics, the USD order value, free shipping and which buttons were shown. Each function catches
 * exceptions itself and passes them to HandleExceptionUtils, so tracking or navigation failures do
 * not reach the caller.
 */
package com.melvovan.mobile.prepay.carticl.view.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.ShippingMethod
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.cart.view.ExpressCheckoutDialog
import com.melvovan.mobile.prepay.checkout.AddOnFlow
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.track.trackCheckout
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.newrelic.agent.android.NewRelic

import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Entry point for the cart's checkout button. window only decides where the no-selection toast
 * appears, and locationDetail is only written into the PROCEED_TO_CHECKOUT event. completion runs
 * when checkout moves on or when the add-on step is canceled. It does not run when the cart has
 * errors, when checkout is disabled, when a login fails, or when nothing is selected.
 */
fun handleCheckoutButton(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    window: Window? = null,
    locationDetail: String? = null,
    completion: (() -> Unit)? = null,
) {
    // The outer try covers the whole handler, including AddOnFlow.execute and the analytics after
    // it, so any failure goes to handleException rather than to the click listener.
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_button_click")
                .withBundle(
                    Bundle().apply {
                        putString("label", "Checkout")
                        putBoolean("inDrawer", false)
                    },
                )
                .build(),
        )
        // Page-duration tracking ends before the selection check, so it is recorded even when the
        // toast path is taken.
        viewModel.trackPageDurationEnd()
        // Only a selectedCount of exactly 0 shows the toast. If the cart value is null, null == 0
        // is false, so a cart that has not loaded still goes through the add-on flow.
        if (viewModel.cartLiveData.value?.selectedCount == 0) {
            showNoSelectedToast(
                context = context,
                window = window,
            )
        } else {
            // Checkout only continues from afterAddOnChecked, and cancel only runs completion. The
            // three events logged below sit on the else path outside both callbacks, so they do
            // not depend on which callback is chosen.
            AddOnFlow.execute(
                activity = context,
                afterAddOnChecked = {
                    try {
                        // Cart state is read again inside the callback. Errors or a disabled
                        // checkout end the lambda through return@execute, and completion is not
                        // called in either case.
                        if (viewModel.cartLiveData.value?.hasErrors == true) {
                            return@execute
                        }
                        // isCheckoutDisabled must be exactly true to stop here; null lets checkout
                        // go on.
                        if (viewModel.cartLiveData.value?.cart?.cart?.isCheckoutDisabled == true) {
                            return@execute
                        }
                        // Logged-in users go straight to choosing a checkout type; everyone else
                        // is sent through the login service first.
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            handleCheckoutType(
                                viewModel = viewModel,
                                context = context,
                                completion = completion,
                            )
                        } else {
                            // shouldRefreshOnResume stays false while login runs. It is set back
                            // to true only after the delayed post-login step succeeds, so a failed
                            // or canceled login leaves it false.
                            viewModel.shouldRefreshOnResume = false
                            // LoginService is resolved from the Koin root scope at call time, not
                            // injected.
                            val loginService =
                                GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                            loginService.launchSecureAction(
                                context,
                                object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        // A failed login does nothing, and completion is not
                                        // called.
                                        if (isSuccessful) {
                                            try {
                                                // After a successful login, the main thread waits
                                                // 500 ms, then reloads checkout types before
                                                // handleCheckoutType reads viewModel.checkoutTypes.
                                                // This lets the choice reflect the logged-in state.
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    {
                                                        try {
                                                            viewModel.initCheckoutTypes()
                                                            handleCheckoutType(
                                                                viewModel = viewModel,
                                                                context = context,
                                                                completion = completion,
                                                            )
                                                            // Reached only when both calls above return without
                                                            // throwing. If either throws, the flag stays false.
                                                            viewModel.shouldRefreshOnResume = true
                                                        } catch (e: Exception) {
                                                            HandleExceptionUtils.handleException(
                                                                "onLoginCallback\$lambda\$0",
                                                                e,
                                                            )
                                                        }
                                                    },
                                                    500,
                                                )
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("onLoginCallback", e)
                                            }
                                        }
                                    }
                                },
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                },
                cancel = {
                    try {
                        // Canceling the add-on step only runs completion; no checkout or tracking
                        // happens.
                        completion?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                },
            )

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                    .withBundle(
                        Bundle().apply {
                            // A null locationDetail is recorded as an empty string.
                            // shipping_destination may be null because it has no fallback.
                            putString("location_detail", (locationDetail ?: ""))
                            putString(
                                "shipping_destination",
                                viewModel.shippingInfo?.shippingCountry,
                            )
                        },
                    ).build(),
            )

            // Collects the distinct level-2 category IDs across selected available products. For
            // example, two selected items with [a, b] and [b, c] give {a, b, c}, size 3. Null ID
            // lists count as empty, and a null cart gives an empty set.
            val set =
                viewModel.cartLiveData.value?.availableProducts?.filter { it.isSelected }
                    ?.flatMap { it.level2PrimaryCategoryIds ?: emptyList() }?.toHashSet()
                    ?: hashSetOf()

            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_unique_category_count")
                    .withBundle(
                        Bundle().apply {
                            // The distinct category count is sent to Optimizely as a float, so 3
                            // becomes 3.0.
                            putFloat("value", set.size.toFloat())
                        },
                    )
                    .build(),
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleCheckoutButton", e)
    }
}

/**
 * Chooses between the options drawer and direct simple checkout. If checkoutTypes is null, nothing
 * happens and completion is not called. More than one type with no subscription opens the drawer.
 * Otherwise, including when hasSubscription is true, it goes straight to simple checkout. For
 * example, two types plus a subscription skip the drawer.
 */
private fun handleCheckoutType(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    completion: (() -> Unit)?,
) {
    try {
        viewModel.checkoutTypes.value?.let { checkoutTypes ->
            if (checkoutTypes.size > 1 && viewModel.cartLiveData.value?.hasSubscription != true) {
                popupCheckoutOptions(
                    viewModel = viewModel,
                    context = context,
                    completion = completion,
                )
            } else {
                // The flow type is stored before navigation so it is already set when checkout
                // starts.
                PreferenceManager.getInstance().setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "simple checkout")
                // The country falls back from the shipping country to the stored country code,
                // then to "US". That value decides between native and web checkout.
                gotoCheckout(
                    context = context,
                    countryCode =
                        viewModel.shippingInfo?.shippingCountry
                            ?: PreferenceManager.getInstance().countryCode ?: "US",
                    zipCode = viewModel.shippingInfo?.zipCode,
                    basketUrl = viewModel.cartLiveData.value?.basketUrl,
                )
                // The begin-checkout analytics run from getLockerCountries callbacks, not directly
                // here.
                logGAEvent(viewModel.cartLiveData.value?.cart, viewModel)
                viewModel.trackItemSkipNextDelivery()
                // completion runs after checkout has been started and tracked, only on the direct
                // path. In the drawer path it is handed to popupCheckoutOptions.
                completion?.invoke()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleCheckoutType", e)
    }
}

/**
 * Shows a warning toast saying no items are selected. With a null context it does nothing.
 */
private fun showNoSelectedToast(
    context: AppCompatActivity?,
    window: Window?,
) {
    context?.let {
        try {
            ToastMessageView(it).apply {
                toastVariation = ToastWarning
                setMessage(com.melvovan.mobile.prepay.R.string.ids_txt_havent_selected_any_items)
                // A given window anchors the toast on its decor view. If the decor view is not a
                // ViewGroup, the safe cast passes null. Without a window the activity itself is
                // used. Both use an 83 dp offset converted to pixels.
                if (window != null) {
                    show(window.decorView as? ViewGroup, NonBusinessUtils.dpToPx(83))
                } else {
                    show(it as Activity, NonBusinessUtils.dpToPx(83))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoSelectedToast", e)
        }
    }
}

/**
 * Only a CartActivity context has its title updated, using the cart's product quantity converted
 * to Int, or 0 when any link in the chain is null.
 */
private fun setCheckoutButton(
    checkoutButton: TextView,
    context: AppCompatActivity,
    viewModel: CartViewModel,
) {
    try {
        if (context is CartActivity) {
            context.updateCartTitle(viewModel.cartLiveData.value?.cart?.cart?.prodQty?.toInt() ?: 0)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCheckoutButton", e)
    }
}

/**
 * Writes the cart's order total into view. A null cart or a null or empty total shows the
 * placeholder "--.--". A blank but non-empty string is shown as it is.
 */
fun setOrderTotal(
    data: Cart?,
    view: TextView,
) {
    try {
        if (data?.cart?.orderTotal.isNullOrEmpty()) {
            view.text = "--.--"
        } else {
            view.text = data?.cart?.orderTotal
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setOrderTotal", e)
    }
}

/**
 * Starts the Braintree PayPal checkout for the cart. With a null activity nothing happens. amount
 * is passed as a string, and the "authorize" intent with a required shipping address asks PayPal
 * to authorize the payment and return an address rather than capture it immediately.
 */
private fun openPaypal(
    amount: String,
    currency: String,
    paypalClient: PayPalClient,
    activity: AppCompatActivity?,
) {
    activity?.let {
        try {
            val paypalCheckoutRequest =
                PayPalCheckoutRequest(amount).apply {
                    currencyCode = currency
                    intent = "authorize"
                    isShippingAddressRequired = true
                }
            // The request point is set to CART before tokenizing, so the PayPal result can be tied
            // to the cart entry point.
            PaypalActivity.setRequestPoint(PaypalActivity.RequestPoint.CART)
            paypalClient.tokenizePayPalAccount(it, paypalCheckoutRequest)
            // Tracking runs in runCatching, so a logging failure is only written to Timber and
            // does not reach the outer handler after tokenizing has already started.
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("paypal_trigger")
                        .withBundle(
                            Bundle().apply {
                                putString("point", PaypalActivity.RequestPoint.CART.toString())
                            },
                        ).build(),
                )
            }.onFailure {
                Timber.d("Failure For Track For Event")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openPaypal", e)
        }
    }
}

/**
 * Builds a BraintreeClient with the CART PayPal token, wraps it in a PayPalClient, and sets the
 * listener before openPaypal tokenizes, so results from this request reach that listener. With a
 * null context nothing happens.
 */
fun expressCheckoutWithPaypal(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
) {
    try {
        context?.let { activity ->
            val braintreeClient =
                BraintreeClient(
                    activity,
                    PaypalActivity.getPaypalToken(PaypalActivity.RequestPoint.CART),
                )
            val paypalClient = PayPalClient(activity, braintreeClient)
            paypalClient.setListener(
                object : PayPalListener {
                    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
                        try {
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onPayPalSuccess", e)
                        }
                    }

                    // PayPal failures are sent to New Relic twice: once as a handled exception and
                    // once as a paypal_trigger_failure event tagged with the CART point.
                    override fun onPayPalFailure(error: Exception) {
                        try {
                            NewRelic.recordHandledException(error)
                            runCatching {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("paypal_trigger_failure")
                                        .withBundle(
                                            Bundle().apply {
                                                putString(
                                                    "point",
                                                    PaypalActivity.RequestPoint.CART.toString(),
                                                )
                                                putString("approach", "new_method")
                                            },
                                        ).build(),
                                )
                            }.onFailure {
                                Timber.d("Failure For Track For Update Listener")
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onPayPalFailure", e)
                        }
                    }
                },
            )
            // Skip-next-delivery tracking runs before PayPal opens, whatever the PayPal outcome.
            viewModel.trackItemSkipNextDelivery()
            // The cart's order total with its currency symbol removed becomes the PayPal amount.
            // If the cart, inner cart or total is null, the amount falls back to "1".
            val orderTotal =
                viewModel.cartLiveData.value
                    ?.cart
                    ?.cart
                    ?.orderTotal
                    ?.removeCurrencySymbol() ?: "1"
            // The currency code comes from the account manager, not from the cart.
            val currencyCode: String = MelvoVanAccountManager.getCurrencyCode()
            openPaypal(
                amount = orderTotal,
                currency = currencyCode,
                paypalClient = paypalClient,
                activity = context,
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("expressCheckoutWithPaypal", e)
    }
}

/**
 * Shows the express checkout dialog through DialogFactory, with a SimpleOnDialogAction. Button 1
 * is simple checkout, button 2 is express PayPal and button 3 is express Google Pay. A null
 * context shows nothing. completion is passed on to buttons 1 and 2 only.
 */
fun popupCheckoutOptions(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    completion: (() -> Unit)? = null,
) {
    try {
        context?.let { activity ->
            val expressCheckoutOnDialogAction =
                object : SimpleOnDialogAction() {
                    // Every step is inside runCatching. The first failure skips the rest,
                    // including dismiss and completion. It is reported as a New Relic event
                    // carrying the exception message instead of going to the outer handler.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            runCatching {
                                viewModel.startCheckout("simple checkout")
                                PreferenceManager.getInstance()
                                    .setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "simple checkout")

                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("checkout_button_click")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("label", "Simple Checkout")
                                                putBoolean("inDrawer", true)
                                            },
                                        )
                                        .build(),
                                )

                                // Uses the same country fallback as the direct path: shipping
                                // country, then stored country, then "US".
                                gotoCheckout(
                                    context = activity,
                                    countryCode =
                                        viewModel.shippingInfo?.shippingCountry
                                            ?: PreferenceManager.getInstance().countryCode ?: "US",
                                    zipCode = viewModel.shippingInfo?.zipCode,
                                    basketUrl = viewModel.cartLiveData.value?.basketUrl,
                                )
                                viewModel.trackItemSkipNextDelivery()
                                // Unlike the direct path's logGAEvent, logEvent also logs the
                                // free-shipping event.
                                logEvent(viewModel.cartLiveData.value?.cart, viewModel)

                                logSimpleEvent(
                                    AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT,
                                    Bundle().apply {
                                        putString(
                                            "location_detail",
                                            "checkout options drawer",
                                        )
                                        putString(
                                            "shipping_destination",
                                            viewModel.shippingInfo?.shippingCountry
                                                ?: PreferenceManager.getInstance().countryCode ?: "US",
                                        )
                                        // orderTotalInUSD that is null or not numeric is recorded
                                        // as 0.0. For example, "25.40" gives 25.4 and "n/a" gives
                                        // 0.0.
                                        putDouble(
                                            "usd_value",
                                            runCatching {
                                                viewModel.cartLiveData.value?.cart?.cart?.orderTotalInUSD?.toDouble()
                                            }.getOrNull() ?: 0.0,
                                        )
                                    },
                                )

                                // The dialog is dismissed only after navigation and tracking
                                // succeed, then completion runs.
                                dialogFragment?.dismiss()
                                completion?.invoke()
                            }.onFailure {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("express checkout npe ")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("message", it.localizedMessage)
                                            },
                                        )
                                        .build(),
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e)
                        }
                    }

                    // Express PayPal choice. It records the flow and tracking, dismisses the
                    // dialog, ends page-duration tracking, and then, outside unit tests only,
                    // opens PayPal and runs completion. Under a unit test, completion is never
                    // called.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            viewModel.startCheckout("Express PayPal")
                            PreferenceManager.getInstance()
                                .setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "express paypal")

                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("checkout_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "Express PayPal")
                                            putBoolean("inDrawer", true)
                                        },
                                    )
                                    .build(),
                            )

                            logExpressCheckout(
                                "express paypal",
                                viewModel.shippingInfo?.shippingCountry
                                    ?: PreferenceManager.getInstance().countryCode ?: "US",
                            )

                            // trackMaxSubscription already catches its own exceptions. This extra
                            // guard only logs at debug level so the following steps still run.
                            try {
                                viewModel.cartLiveData.value?.cart.trackMaxSubscription()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }

                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                                    .withBundle(
                                        Bundle().apply {
                                            putString(
                                                "location_detail",
                                                "checkout options drawer",
                                            )
                                            // This shipping_destination has no fallback and may be
                                            // null, while the destination passed to
                                            // logExpressCheckout above falls back to the stored
                                            // country or "US".
                                            putString(
                                                "shipping_destination",
                                                viewModel.shippingInfo?.shippingCountry,
                                            )
                                        },
                                    ).build(),
                            )

                            dialogFragment?.dismiss()
                            viewModel.trackPageDurationEnd()
                            if (MelvoVanApplication.get(activity).isUnitTest.not()) {
                                expressCheckoutWithPaypal(viewModel, activity)
                                completion?.invoke()
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e)
                        }
                    }

                    // Express Google Pay choice. It has the same tracking as PayPal, but the
                    // payment is started through the view model's startExpressGooglePay callback
                    // before the dialog is dismissed. completion is never called in this branch.
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        try {
                            viewModel.startCheckout("express google pay")
                            PreferenceManager.getInstance()
                                .setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "express google pay")

                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("checkout_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "Google Pay")
                                            putBoolean("inDrawer", true)
                                        },
                                    )
                                    .build(),
                            )

                            logExpressCheckout(
                                "express google pay",
                                viewModel.shippingInfo?.shippingCountry
                                    ?: PreferenceManager.getInstance().countryCode ?: "US",
                            )

                            try {
                                viewModel.cartLiveData.value?.cart.trackMaxSubscription()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }

                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                                    .withBundle(
                                        Bundle().apply {
                                            putString(
                                                "location_detail",
                                                "checkout options drawer",
                                            )
                                            putString(
                                                "shipping_destination",
                                                viewModel.shippingInfo?.shippingCountry,
                                            )
                                        },
                                    ).build(),
                            )

                            viewModel.trackPageDurationEnd()

                            viewModel.startExpressGooglePay.invoke()
                            dialogFragment?.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e)
                        }
                    }
                }
            // The dialog class is passed to DialogFactory together with the action object, so
            // button clicks are routed to the handlers above.
            val expressCheckoutDialog =
                DialogFactory.getDialog(
                    ExpressCheckoutDialog::class.java,
                    expressCheckoutOnDialogAction,
                )
            DialogUtil.showForceDialog(context, expressCheckoutDialog)

            // Surface events are logged after the dialog is shown. If showing throws, they are
            // skipped.
            logCheckoutButtonSurface(viewModel)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("popupCheckoutOptions", e)
    }
}

/**
 * Logs one checkout_button_surface event for each express option in checkoutTypes. Having both
 * options logs two events, and null types log none.
 */
private fun logCheckoutButtonSurface(viewModel: CartViewModel) {
    try {
        val hasPaypal =
            viewModel.checkoutTypes.value?.contains(CheckoutType.ExpressPaypal) ?: false
        val hasGooglePay =
            viewModel.checkoutTypes.value?.contains(CheckoutType.ExpressGooglePay) ?: false
        if (hasPaypal) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_surface")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "Express PayPal")
                        },
                    ).build(),
            )
        }
        if (hasGooglePay) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_surface")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "Google Pay")
                        },
                    ).build(),
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logCheckoutButtonSurface", e)
    }
}

/**
 * Logs an EXPRESS_CHECKOUT event with a fixed value of 0.0, so the order amount is never included
 * here.
 */
fun logExpressCheckout(
    checkoutFlow: String,
    destination: String,
) {
    try {
        val expressCheckoutBundle =
            AnalyticsBundleFactory.getExpressCheckoutEvent(
                value = 0.0,
                checkoutFlow = checkoutFlow,
                destination = destination,
            )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.EXPRESS_CHECKOUT)
                .withBundle(expressCheckoutBundle)
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExpressCheckout", e)
    }
}

/**
 * trackCheckout runs before routing. isNativeCheckout on the country code chooses native order
 * review; otherwise the web view checkout opens with basketUrl. fromExpressCheckout matters only
 * for the native route.
 */
fun gotoCheckout(
    context: Activity?,
    countryCode: String,
    zipCode: String?,
    basketUrl: String?,
    fromExpressCheckout: Boolean = false,
) {
    try {
        trackCheckout()
        if (countryCode.isNativeCheckout()) {
            gotoNativeCheckout(context, countryCode, zipCode, fromExpressCheckout)
        } else {
            gotoLegacyCheckout(context, basketUrl)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoCheckout", e)
    }
}

/**
 * Opens the web view checkout with the checkout URL from Paths, the basket URL (which may be
 * null), and checkout and sensitive flags. With a null context the intent is built but nothing
 * starts.
 */
fun gotoLegacyCheckout(
    context: Activity?,
    basketUrl: String? = null,
) {
    try {
        val intent =
            Intent(context, WebViewCheckoutActivity::class.java).apply {
                putExtra("url", Paths.getCheckoutWebviewUrl())
                putExtra("isCheckout", true)
                putExtra("basketUrl", basketUrl)
                putExtra("isSensitive", true)
            }
        context?.startActivity(intent)
        // The fade transition is applied after startActivity so it affects this launch.
        context?.overridePendingTransition(
            com.melvovan.mobile.prepay.R.anim.fade_in,
            com.melvovan.mobile.prepay.R.anim.fade_out,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoLegacyCheckout", e)
    }
}

/**
 * Opens the native order review screen. Express checkout sends no country or zip extras. Otherwise
 * the country is always sent, and the zip only when it is non-null.
 */
fun gotoNativeCheckout(
    context: Activity?,
    countryCode: String,
    zipCode: String?,
    fromExpressCheckout: Boolean,
) {
    try {
        val intent =
            Intent(context, OrderReviewActivity::class.java).apply {
                if (!fromExpressCheckout) {
                    putExtra("countryCode", countryCode)
                    if (zipCode != null) {
                        putExtra("zipCode", zipCode)
                    }
                }
            }
        context?.startActivity(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoNativeCheckout", e)
    }
}

/**
 * Simple-checkout tracking from the drawer: starts checkout on the view model, logs cart metrics,
 * then the USD value, then the free-shipping event. A failing metrics step is only logged at debug
 * level, so the later steps still run.
 */
private fun logEvent(
    cart: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.startCheckout("simple checkout")
        try {
            cart.trackMaxSubscription()
        } catch (e: Exception) {
            Timber.d(e)
        }
        logExperimentValue(cart?.cart?.orderTotalInUSD)
        logFreeShipping(cart)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logEvent", e)
    }
}

/**
 * Passes the same tracking to both callbacks of getLockerCountries, so begin-checkout analytics
 * are logged whichever callback runs. Unlike logEvent, it never logs free shipping.
 */
fun logGAEvent(
    cart: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.getLockerCountries(
            {
                try {
                    trackLockerEvent(cart, viewModel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            {
                try {
                    trackLockerEvent(cart, viewModel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGAEvent", e)
    }
}

/**
 * Same as logEvent without the free-shipping step: starts checkout, logs cart metrics, then the
 * USD value.
 */
fun trackLockerEvent(
    cart: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.startCheckout("simple checkout")
        try {
            cart.trackMaxSubscription()
        } catch (e: Exception) {
            Timber.d(e)
        }
        logExperimentValue(cart?.cart?.orderTotalInUSD)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackLockerEvent", e)
    }
}

/**
 * Logs CART_BEGIN_CHECKOUT with cart parameters and item counts. It is an extension on a nullable
 * Cart, so a null receiver still logs, with null inputs to getCartParams and zero counts.
 */
fun Cart?.trackMaxSubscription() {
    try {
        val bundle =
            AnalyticsBundleFactory.getCartParams(
                this?.cart?.orderTotal,
                this?.cart?.prodList,
            )
        bundle.putLong(
            "available_items",
            this?.cart?.prodList?.sumOf {
                // Counts the quantity of non-null products that are not in the unavailable group;
                // an unparsable or null quantity counts as 0. For example, quantities "2" and "3"
                // plus an unavailable "4" give 5.
                if (it != null && !it.isInUnavailableGroup) it.prodQty?.toLongOrNull() ?: 0L else 0L
            } ?: 0L,
        )
        // disable_subscription is only added when the cart reports a non-null value.
        this?.cart?.disableAllSubscriptions?.let { bundle.putBoolean("disable_subscription", it) }
        bundle.putLong(
            "subscribed_items",
            this?.cart?.prodList?.sumOf {
                // Subscribed items must also have isSubscription exactly true and a non-blank
                // frequency text. In the example above, if only the "3" item is subscribed with a
                // frequency, the result is 3.
                if (it != null && !it.isInUnavailableGroup && it.isSubscription == true &&
                    it.getFrequencyText().isNotNullOrBlank()
                ) {
                    it.prodQty?.toLongOrNull() ?: 0L
                } else {
                    0L
                }
            } ?: 0L,
        )
        bundle.putBoolean(
            "specialEndingMessage",
            this?.cart?.prodList?.any { prod ->
                prod?.lineItemDiscounts?.any {
                    // True when any product has a line discount with a non-blank special ending
                    // message and isQuantityLimited is exactly false; a null limit does not count.
                    it?.specialEndingMessage.isNotNullOrBlank() && prod?.isQuantityLimited == false
                } == true
            } == true,
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.CART_BEGIN_CHECKOUT)
                .withBundle(bundle).build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackMaxSubscription", e)
    }
}

private fun logExperimentValue(orderTotalInUSD: String?) {
    if (orderTotalInUSD != null) {
        runCatching {
            val value = orderTotalInUSD.toDouble()
            // RemoteConfigSource is lazily injected through Koin. If tryGet returns null, the
            // experiment call is skipped without error.
            val remoteConfigSource by KoinJavaComponent.inject<RemoteConfigSource>(RemoteConfigSource::class.java)
            val launchDarklySource = LaunchDarklySource.tryGet(remoteConfigSource)
            launchDarklySource?.logNumericExperiment(AnalyticsEvent.EventType.CHECKOUT_AOV.value, value)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }
    try {
        // For example, "42.5" logs 42.5, "n/a" logs origin "n/a" with -1.0, and null logs "none"
        // with -1.0.
        val doubleOrderTotalInUSD = orderTotalInUSD?.toDoubleOrNull() ?: -1.0
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_USD)
                .withBundle(
                    Bundle().apply {
                        putString("origin_usd", orderTotalInUSD ?: "none")
                        putDouble("value_usd", doubleOrderTotalInUSD)
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExperimentValue", e)
    }
}

/**
 * Logs MEET_FREE_SHIPPING for the selected shipping method from the method list, falling back to
 * the cart's single shipping method. The method needs a non-blank id and a non-empty free-shipping
 * threshold. It then qualifies if it is free or if freeShippingRatio is at least 100. For example,
 * a non-free method at ratio 100 logs, at 99 it does not, and a null ratio counts as 0.
 */
private fun logFreeShipping(cart: Cart?) {
    try {
        val shippingMethod =
            cart?.cart?.shippingMethodList?.firstOrNull { it?.isSelected == true }
                ?.let { ShippingMethod(it) } ?: cart?.cart?.shippingMethod?.let { ShippingMethod(it) }
        if (shippingMethod != null && shippingMethod.id.isNotNullOrBlank()) {
            if (shippingMethod.freeShippingThreshold.isNullOrEmpty()) return
            if (!shippingMethod.isFree && (cart?.cart?.freeShippingRatio ?: 0) < 100) return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.MEET_FREE_SHIPPING).build(),
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logFreeShipping", e)
    }
}
