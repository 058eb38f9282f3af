/*
 * Wires the cart's checkout button and moves the user from the cart into one of several checkout
 * flows, recording analytics along the way. The public setCheckoutButton reads the current
 * CartDetail from the view model, labels and styles the button, and on click runs the add-on flow
 * and the login gate before handleCheckoutType. handleCheckoutType either opens the options dialog
 * (popupCheckoutOptions) or goes straight to gotoCheckout, which opens a native order review
 * screen or a web view checkout depending on the country code. The dialog's three buttons lead to
 * simple checkout, express PayPal through Braintree (expressCheckoutWithPaypal then openPaypal) or
 * express Google Pay through the view model. Every function catches its own exceptions and hands
 * them to HandleExceptionUtils, so a failing step ends only that step. Each dialog button, and the
 * direct simple path, writes the chosen flow name to PreferenceManager under
 * PROPERTY_CHECKOUT_FLOW_TYPE.
 */
package com.melvovan.mobile.prepay.cart.view.sections.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.view.ExpressCheckoutDialog
import com.melvovan.mobile.prepay.checkout.AddOnFlow
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.track.trackCheckout
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.newrelic.agent.android.NewRelic
import kotlin.Lazy
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Sets up the checkout button from the cartLiveData value present at call time; when that value is
 * null nothing is changed, so an earlier label and click listener stay in place. The label is
 * computed once here, but the click handler re-reads the live data on every click, so the label
 * and the state that is acted on can differ until this function is called again.
 */
fun setCheckoutButton(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    checkoutButton: TextView,
    container: View,
    window: Window? = null,
    completion: (() -> Unit)? = null,
) {
    // The outer try covers only the setup; each click listener has its own try, because it runs
    // later, outside this call.
    try {
        viewModel.cartLiveData.value?.let { uiModel ->
            val hasErrors = uiModel.hasErrors
            // hasErrors is nullable, so only an explicit true picks the error state; null is
            // treated as no errors.
            if (hasErrors == true) {
                checkoutButton.text = context?.getString(com.melvovan.mobile.prepay.R.string.ids_error_in_cart)
                checkoutButton.setBackgroundResource(com.melvovan.mobile.prepay.R.drawable.ripple_cart_checkout_error)
                // The listener goes on the container, not on the button. In the error state a
                // click only runs completion and scrolls the cart to the top, and checkout is
                // never started.
                container.setOnClickListener {
                    try {
                        completion?.invoke()
                        viewModel.onScrollToTop()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setCheckoutButton\$lambda\$7\$lambda\$0", e)
                    }
                }
                // Because let is inlined, this return leaves setCheckoutButton itself, so the
                // normal label, background and listener below are skipped.
                return
            }

            // Delegates to the private overload, which writes the item count into the label.
            setCheckoutButton(checkoutButton, context, viewModel)
            checkoutButton.setBackgroundResource(com.melvovan.mobile.prepay.R.drawable.ripple_cart_checkout)
            container.setOnClickListener {
                try {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_button_click")
                            .withBundle(
                                Bundle().apply {
                                    putString("label", "Checkout")
                                    putBoolean("inDrawer", false)
                                },
                            ).build(),
                    )
                    // Page duration tracking ends before the selection check, so even a click with
                    // nothing selected ends it.
                    viewModel.trackPageDurationEnd()
                    // The cast throws ClassCastException if the live value is some other subtype;
                    // the catch at the end of this listener swallows it and the click does nothing
                    // further.
                    val model = (viewModel.cartLiveData.value as CartDetail?)
                    // Only a non-null model with zero selected items stops here; a null model gets
                    // past this check and goes on to AddOnFlow.
                    if (model?.selectedCount == 0) {
                        showNoSelectedToast(context, window)
                        return@setOnClickListener
                    }
                    // Checkout continues only from onSuccess; onCanceled just runs completion. The
                    // analytics events after this call are logged once execute returns, whatever
                    // the add-on flow reports later.
                    AddOnFlow.execute(
                        context = context,
                        onSuccess = {
                            try {
                                // Read again at this point because the cart may have changed while
                                // the add-on flow was running.
                                val cartDetail = viewModel.cartLiveData.value as CartDetail?
                                if (cartDetail?.hasErrors != true && cartDetail?.cart?.cart?.isCheckoutDisabled != true) {
                                    if (MelvoVanAccountManager.isLoggedIn()) {
                                        handleCheckoutType(viewModel, context, completion)
                                    } else {
                                        // The refresh flag is turned off while the login screen is
                                        // up and is turned back on only inside the delayed success
                                        // handler, so a failed or cancelled login leaves it false.
                                        viewModel.shouldRefreshOnResume = false
                                        // LoginService is resolved from the Koin global context on
                                        // each click rather than being held here.
                                        val loginService = GlobalContext.get().get<LoginService>()
                                        // A null context is passed through to the login service as
                                        // a null Activity.
                                        loginService.launchSecureAction(
                                            context as Activity?,
                                            object : LoginCallback {
                                                override fun onLoginCallback(isSuccessful: Boolean) {
                                                    // A failed login ends the flow here with no callback
                                                    // to completion.
                                                    if (!isSuccessful) return
                                                    try {
                                                        // Runs on the main looper 500 ms after the login
                                                        // callback. initCheckoutTypes is called before
                                                        // handleCheckoutType so that the list of types is
                                                        // rebuilt before it is read.
                                                        Handler(Looper.getMainLooper()).postDelayed(
                                                            {
                                                                try {
                                                                    viewModel.initCheckoutTypes()
                                                                    handleCheckoutType(viewModel, context, completion)
                                                                    viewModel.shouldRefreshOnResume = true
                                                                } catch (e: Exception) {
                                                                    HandleExceptionUtils.handleException("onLoginCallback\$lambda\$0", e)
                                                                }
                                                            },
                                                            500L,
                                                        )
                                                    } catch (e: Exception) {
                                                        HandleExceptionUtils.handleException("onLoginCallback", e)
                                                    }
                                                }
                                            },
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        },
                        onCanceled = {
                            try {
                                completion?.invoke()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        },
                    )
                    // container.tag uses Kotlin's nullable toString, so a null tag is sent as the
                    // text "null". The shipping destination is left null when there is no shipping
                    // info.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                            .withBundle(
                                Bundle().apply {
                                    putString("location_detail", container.tag.toString())
                                    putString("shipping_destination", viewModel.getShippingInfo()?.shippingCountry)
                                },
                            ).build(),
                    )

                    // 선택된 상품의 중복을 제거한 카테고리 수
                    val uniqueCategories = (viewModel.cartLiveData.value as CartDetail?)
                        ?.availableProducts
                        ?.filter { it.isSelected }
                        ?.flatMap { it.level2PrimaryCategoryIds ?: mutableListOf() }
                        ?.toHashSet() ?: hashSetOf()

                    // Sends the number of distinct category ids as a float. For example, selected
                    // products with ids [10, 20] and [20, 30] give {10, 20, 30}, sent as 3.0.
                    // Products whose id list is null add nothing.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asName("cart_unique_category_count")
                            .withBundle(Bundle().apply { putFloat("value", uniqueCategories.size.toFloat()) })
                            .build(),
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCheckoutButton\$lambda\$7\$lambda\$6", e)
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCheckoutButton", e)
    }
}

/**
 * Chooses between the checkout options dialog and going straight to simple checkout. If
 * checkoutTypes has no value, nothing happens and completion is not invoked.
 */
private fun handleCheckoutType(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    completion: (() -> Unit)?,
) {
    try {
        // Inside run, size refers to the checkoutTypes list.
        viewModel.checkoutTypes.value?.run {
            val skipSimpleCheckoutPopup = (viewModel.cartLiveData.value as CartDetail?)?.hasSubscription == true
            // The dialog appears only when there are at least two types and the cart has no
            // subscription. With two types and hasSubscription true, the else branch runs simple
            // checkout directly; with one type it does so regardless.
            if (size > 1 && !skipSimpleCheckoutPopup) {
                popupCheckoutOptions(viewModel, context, completion)
            } else {
                // The flow type is stored before navigation, so it is already set when the
                // checkout screen starts.
                PreferenceManager.getInstance().setStringValue(
                    "PROPERTY_CHECKOUT_FLOW_TYPE",
                    "simple checkout",
                )
                // The country falls back from the shipping info to the stored country code and
                // then to "US". The zip code and basket URL may be null.
                gotoCheckout(
                    context as Activity?,
                    viewModel.getShippingInfo()?.shippingCountry ?: PreferenceManager.getInstance().countryCode ?: "US",
                    viewModel.getShippingInfo()?.zipCode,
                    (viewModel.cartLiveData.value as CartDetail?)?.basketUrl,
                )
                // Analytics and skip-next-delivery tracking run after the checkout screen has been
                // launched, and completion runs last.
                logGAEvent((viewModel.cartLiveData.value as CartDetail?)?.cart, viewModel)
                viewModel.trackItemSkipNextDelivery()
                completion?.invoke()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleCheckoutType", e)
    }
}

/**
 * Shows a warning toast saying that no item is selected; a null context does nothing. The toast is
 * placed 83 dp from its anchor, converted to pixels.
 */
private fun showNoSelectedToast(context: AppCompatActivity?, window: Window?) {
    context?.let {
        try {
            val view = ToastMessageView(it).apply {
                toastVariation = ToastWarning
                setMessage(com.melvovan.mobile.prepay.R.string.ids_txt_havent_selected_any_items)
            }
            if (window != null) {
                // If the window's decor view is not a ViewGroup, the safe cast yields null and
                // that null is what show receives.
                view.show(window.decorView as? ViewGroup, NonBusinessUtils.dpToPx(83))
            } else {
                view.show(it, NonBusinessUtils.dpToPx(83))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoSelectedToast", e)
        }
    }
}

/**
 * Writes the item count into the checkout label. The count is the total quantity of available plus
 * unavailable products when cart selection is not supported; otherwise it is the selected count.
 */
private fun setCheckoutButton(
    checkoutButton: TextView,
    context: AppCompatActivity?,
    viewModel: CartViewModel,
) {
    try {
        // Missing cart data counts as zero for every count here.
        val selectedCount = (viewModel.cartLiveData.value as CartDetail?)?.selectedCount ?: 0
        // Quantities are summed, not products. Two available products with quantities 2 and 3 plus
        // one unavailable product with quantity 1 give 6 when selection is not supported.
        val availableCount = (viewModel.cartLiveData.value as CartDetail?)?.availableProducts?.sumOf { it.quantity } ?: 0
        val unavailableCount = (viewModel.cartLiveData.value as CartDetail?)?.unavailableProducts?.sumOf { it.quantity } ?: 0

        // The ICL setting and the select-support setting are both read from preConfig each time
        // the label is built.
        val totalCount = if (viewModel.preConfig.enableCartICL()) {
            // Icl
            if (viewModel.preConfig.isEnableCartSelectSupported.not()) {
                availableCount + unavailableCount
            } else {
                selectedCount
            }
        } else {
            if (viewModel.preConfig.isEnableCartSelectSupported.not()) {
                availableCount + unavailableCount
            } else {
                selectedCount
            }
        }

        // The label reads as the localized checkout title followed by the count in parentheses,
        // for example "Checkout (6)".
        checkoutButton.text = String.format("%s (%s)", context?.getString(com.melvovan.mobile.prepay.R.string.ids_ttl_checkout), totalCount)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setCheckoutButton", e)
    }
}

/**
 * Shows the cart's formatted order total as it is, or the "--.--" placeholder.
 */
fun setOrderTotal(
    data: Cart?,
    view: TextView,
) {
    try {
        view.text = when {
            // isNullOrEmpty is true when any step of the chain is null. A blank but non-empty
            // total is shown as it stands.
            data?.cart?.orderTotal.isNullOrEmpty() -> "--.--"
            else -> data?.cart?.orderTotal
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setOrderTotal", e)
    }
}

/**
 * Builds a PayPal checkout request and starts tokenizing with the PayPalClient passed in; the
 * result reaches the listener that expressCheckoutWithPaypal attached. A null activity does
 * nothing.
 */
private fun openPaypal(
    subTotal: String,
    currencyCode: String,
    payPalClient: PayPalClient,
    activity: AppCompatActivity?,
) {
    activity?.let {
        try {
            // The amount is passed as a string, exactly as the caller prepared it.
            val payPalRequest = PayPalCheckoutRequest(subTotal)
            payPalRequest.currencyCode = currencyCode
            // The request uses the "authorize" intent and asks PayPal to collect a shipping
            // address.
            payPalRequest.intent = "authorize"
            payPalRequest.isShippingAddressRequired = true
            // CART is stored as PaypalActivity's request point before tokenizing starts.
            PaypalActivity.setRequestPoint(PaypalActivity.RequestPoint.CART)
            payPalClient.tokenizePayPalAccount(it, payPalRequest)
            // The trigger event is wrapped in runCatching, so a logging failure only writes a
            // debug line and never reaches the outer catch once the PayPal flow has started.
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("paypal_trigger").withBundle(
                        Bundle().apply { putString("point", PaypalActivity.RequestPoint.CART.toString()) },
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
 * Creates a Braintree client with the token for the CART request point, wraps it in a PayPalClient
 * with a listener, and opens PayPal for the cart total. A null context does nothing.
 */
fun expressCheckoutWithPaypal(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
) {
    try {
        context?.let {
            val braintreeClient =
                BraintreeClient(
                    it,
                    PaypalActivity.getPaypalToken(PaypalActivity.RequestPoint.CART),
                )
            val payPalClient = PayPalClient(it, braintreeClient)
            payPalClient.setListener(
                object : PayPalListener {
                    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
                        try {
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onPayPalSuccess", e)
                        }
                    }

                    // A PayPal failure is recorded as a handled exception in NewRelic, then
                    // reported as a trigger failure event tagged with the CART point; that event
                    // is wrapped so a logging error only writes a debug line.
                    override fun onPayPalFailure(error: java.lang.Exception) {
                        try {
                            NewRelic.recordHandledException(error)
                            runCatching {
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent
                                        .Builder()
                                        .asName("paypal_trigger_failure")
                                        .withBundle(
                                            Bundle().apply {
                                                putString("point", PaypalActivity.RequestPoint.CART.toString())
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
            // Skip-next-delivery tracking runs before PayPal opens, so it is recorded even if
            // opening fails.
            viewModel.trackItemSkipNextDelivery()
            // The amount is the order total after removeCurrencySymbol, or "1" when the cart, its
            // inner cart or its total is null. The currency comes from the account manager, not
            // from the cart.
            openPaypal(
                (viewModel.cartLiveData.value as CartDetail?)
                    ?.cart
                    ?.cart
                    ?.orderTotal
                    ?.removeCurrencySymbol() ?: "1",
                MelvoVanAccountManager.getCurrencyCode(),
                payPalClient,
                it,
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("expressCheckoutWithPaypal", e)
    }
}

/**
 * Shows the express checkout dialog. Button 1 runs simple checkout, button 2 runs express PayPal,
 * and button 3 runs express Google Pay; once the dialog has been shown, the express options that
 * are on offer are logged. A null context does nothing.
 */
fun popupCheckoutOptions(
    viewModel: CartViewModel,
    context: AppCompatActivity?,
    completion: (() -> Unit)? = null,
) {
    try {
        context?.let {
            val dialog =
                DialogFactory.getDialog(
                    ExpressCheckoutDialog::class.java,
                    object : SimpleOnDialogAction() {
                        // The whole simple checkout step runs inside runCatching, and a failure is
                        // only reported as a NewRelic event carrying the message. Because dismiss
                        // and completion come last, a failure before them leaves the dialog open
                        // and completion uncalled.
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            try {
                                runCatching {
                                    viewModel.startCheckout("simple checkout")
                                    PreferenceManager.getInstance().setStringValue(
                                        "PROPERTY_CHECKOUT_FLOW_TYPE",
                                        "simple checkout",
                                    )
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(
                                            Bundle().apply {
                                                putString("label", "Simple Checkout")
                                                putBoolean("inDrawer", true)
                                            },
                                        ).build(),
                                    )
                                    // The country is computed once and used for both navigation
                                    // and the event, so the two always agree.
                                    val shippingCountry =
                                        viewModel.getShippingInfo()?.shippingCountry ?: PreferenceManager.getInstance().countryCode ?: "US"
                                    gotoCheckout(
                                        it as? Activity,
                                        shippingCountry,
                                        viewModel.getShippingInfo()?.zipCode,
                                        (viewModel.cartLiveData.value as CartDetail?)?.basketUrl,
                                    )
                                    viewModel.trackItemSkipNextDelivery()
                                    // Logs the begin-checkout cart properties, the USD experiment
                                    // value and, when it applies, the free-shipping event.
                                    logEvent((viewModel.cartLiveData.value as CartDetail?)?.cart, viewModel)
                                    logSimpleEvent(
                                        AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT,
                                        Bundle().apply {
                                            putString("location_detail", "checkout options drawer")
                                            putString("shipping_destination", shippingCountry)
                                            runCatching {
                                                (viewModel.cartLiveData.value as CartDetail?)?.cart?.cart?.orderTotalInUSD?.toDouble()
                                            }.getOrNull().let { value ->
                                                putDouble("usd_value", value ?: 0.0)
                                            }
                                        },
                                    )
                                    dialogFragment?.dismiss()
                                    completion?.invoke()
                                }.onFailure {
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent
                                            .Builder()
                                            .asName("express checkout npe ")
                                            .withBundle(Bundle().apply { putString("message", it.localizedMessage) })
                                            .build(),
                                    )
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton1", e)
                            }
                        }

                        // Express PayPal: stores the flow type, logs the click, express and
                        // proceed events, dismisses the dialog and ends page duration tracking
                        // before PayPal is launched.
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            try {
                                viewModel.startCheckout("Express PayPal")
                                PreferenceManager.getInstance().setStringValue(
                                    "PROPERTY_CHECKOUT_FLOW_TYPE",
                                    "express paypal",
                                )
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(
                                        Bundle().apply {
                                            putString("label", "Express PayPal")
                                            putBoolean("inDrawer", true)
                                        },
                                    ).build(),
                                )
                                logExpressCheckout(
                                    "express paypal",
                                    viewModel.getShippingInfo()?.shippingCountry ?: PreferenceManager.getInstance().countryCode ?: "US",
                                )
                                // Wrapped on its own so that a failure here only writes a debug
                                // line and the proceed-to-checkout event below is still logged.
                                try {
                                    trackMaxSubscription((viewModel.cartLiveData.value as CartDetail?)?.cart)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT).withBundle(
                                        Bundle().apply {
                                            putString("location_detail", "checkout options drawer")
                                            putString("shipping_destination", viewModel.getShippingInfo()?.shippingCountry)
                                        },
                                    ).build(),
                                )
                                dialogFragment?.dismiss()
                                viewModel.trackPageDurationEnd()
                                // When the application reports isUnitTest, PayPal is not launched
                                // and completion is not run; everything before this line still
                                // happens.
                                if (!MelvoVanApplication.get(it).isUnitTest) {
                                    expressCheckoutWithPaypal(viewModel, it)
                                    completion?.invoke()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton2", e)
                            }
                        }

                        // Express Google Pay follows the same logging steps as PayPal, then hands
                        // off to the view model. Unlike the other two buttons it never invokes
                        // completion.
                        override fun onButton3(dialogFragment: DialogFragment?) {
                            try {
                                viewModel.startCheckout("express google pay")
                                PreferenceManager.getInstance().setStringValue(
                                    "PROPERTY_CHECKOUT_FLOW_TYPE",
                                    "express google pay",
                                )
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(
                                        Bundle().apply {
                                            putString("label", "Google Pay")
                                            putBoolean("inDrawer", true)
                                        },
                                    ).build(),
                                )
                                logExpressCheckout(
                                    "express google pay",
                                    viewModel.getShippingInfo()?.shippingCountry ?: PreferenceManager.getInstance().countryCode ?: "US",
                                )
                                try {
                                    trackMaxSubscription((viewModel.cartLiveData.value as CartDetail?)?.cart)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT).withBundle(
                                        Bundle().apply {
                                            putString("location_detail", "checkout options drawer")
                                            putString("shipping_destination", viewModel.getShippingInfo()?.shippingCountry)
                                        },
                                    ).build(),
                                )
                                viewModel.trackPageDurationEnd()
                                // Google Pay is started through the view model before the dialog
                                // is dismissed.
                                viewModel.startExpressGooglePay()
                                dialogFragment?.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton3", e)
                            }
                        }
                    },
                )
            // The activity is cast to FragmentActivity, which an AppCompatActivity always is, so
            // the dialog is shown on it.
            DialogUtil.showForceDialog(it as? FragmentActivity, dialog)
            // Surface events are logged after the dialog has been shown, one for each express
            // option on offer.
            logCheckoutButtonSurface(viewModel)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("popupCheckoutOptions", e)
    }
}

/**
 * Logs one surface event for each express option in checkoutTypes, PayPal and Google Pay; simple
 * checkout gets no surface event. A null list logs nothing.
 */
private fun logCheckoutButtonSurface(viewModel: CartViewModel) {
    try {
        val expressPaypalChecked = viewModel.checkoutTypes.value?.contains(CheckoutType.ExpressPaypal) ?: false
        val googlePayChecked = viewModel.checkoutTypes.value?.contains(CheckoutType.ExpressGooglePay) ?: false
        if (expressPaypalChecked) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_button_surface").withBundle(
                    Bundle().apply {
                        putString("label", "Express PayPal")
                    },
                ).build(),
            )
        }
        if (googlePayChecked) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_button_surface").withBundle(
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
 * Sends an express checkout event whose bundle is built by AnalyticsBundleFactory from 0.0, the
 * flow name and the destination country.
 */
fun logExpressCheckout(
    checkoutFlow: String,
    destination: String,
) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.EXPRESS_CHECKOUT)
                .withBundle(
                    AnalyticsBundleFactory.getExpressCheckoutEvent(0.0, checkoutFlow, destination),
                ).build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExpressCheckout", e)
    }
}

/**
 * Records the checkout with trackCheckout, then opens native checkout when isNativeCheckout
 * accepts the country code, and the web view checkout with the basket URL otherwise.
 */
fun gotoCheckout(
    context: Activity?,
    countryCode: String,
    zipCode: String?,
    basketUrl: String?,
) {
    try {
        trackCheckout()
        if (isNativeCheckout(countryCode)) {
            gotoNativeCheckout(context, countryCode, zipCode)
        } else {
            gotoLegacyCheckout(context, basketUrl)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoCheckout", e)
    }
}

/**
 * Opens the web view checkout at the URL from Paths, marked as a sensitive checkout and carrying
 * the basket URL (which may be null), then applies a fade transition.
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
        // With a null context both the launch and the transition are skipped by the safe calls.
        context?.startActivity(intent)
        context?.overridePendingTransition(com.melvovan.mobile.prepay.R.anim.fade_in, com.melvovan.mobile.prepay.R.anim.fade_out)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoLegacyCheckout", e)
    }
}

/**
 * Opens the native order review screen for the given country.
 */
fun gotoNativeCheckout(
    context: Activity?,
    countryCode: String,
    zipCode: String?,
) {
    try {
        val intent =
            Intent(context, OrderReviewActivity::class.java).apply {
                putExtra("countryCode", countryCode)
                // The zip code extra is added only when it is present, so the receiving screen
                // finds the key missing rather than holding null.
                zipCode?.let { putExtra("zipCode", it) }
            }
        context?.startActivity(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("gotoNativeCheckout", e)
    }
}

/**
 * Simple checkout analytics from the options dialog: starts checkout tracking, logs the cart
 * begin-checkout properties, the USD value and the free-shipping event.
 */
private fun logEvent(
    data: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.startCheckout("simple checkout")
        // Kept in its own try so that a failure here still lets the experiment and free-shipping
        // logging run.
        try {
            trackMaxSubscription(data)
        } catch (e: Exception) {
            Timber.d(e)
        }
        logExperimentValue(data?.cart?.orderTotalInUSD)
        logFreeShipping(data)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logEvent", e)
    }
}

/**
 * Asks the view model for locker countries and runs the same locker tracking from both the onInit
 * and the onSuccess callbacks, each guarded on its own.
 */
fun logGAEvent(
    cart: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.getLockerCountries(
            onInit = {
                try {
                    trackLockerEvent(cart, viewModel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            onSuccess = {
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
 * Same steps as logEvent except that the free-shipping check is left out.
 */
fun trackLockerEvent(
    cart: Cart?,
    viewModel: CartViewModel,
) {
    try {
        viewModel.startCheckout("simple checkout")
        try {
            trackMaxSubscription(cart)
        } catch (e: Exception) {
            Timber.d(e)
        }
        logExperimentValue(cart?.cart?.orderTotalInUSD)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackLockerEvent", e)
    }
}

/**
 * Builds the begin-checkout bundle from the order total and product list, adds item counts and
 * flags, and logs it as CART_BEGIN_CHECKOUT.
 */
fun trackMaxSubscription(cart: Cart?) {
    try {
        val trackProperties: Bundle = AnalyticsBundleFactory.getCartParams(cart?.cart?.orderTotal, cart?.cart?.prodList)
        // Available items add up the parsed quantities of products outside the unavailable group.
        // For example, quantities "2" and "3" where the second is unavailable give 2; a quantity
        // that does not parse counts as 0.
        trackProperties.putLong(
            "available_items",
            cart?.cart?.prodList?.sumOf {
                if (it?.isInUnavailableGroup == true) {
                    0L
                } else {
                    (it?.prodQty?.toLongOrNull() ?: 0L)
                }
            } ?: 0L,
        )
        // The disable_subscription key is added only when the flag is non-null, so a missing flag
        // leaves the key absent rather than false.
        cart?.cart?.disableAllSubscriptions?.let { disableAllSubscriptions ->
            trackProperties.putBoolean("disable_subscription", disableAllSubscriptions)
        }
        // Only available products that are subscriptions and have a non-blank frequency text
        // count. For example, a subscribed "2" with frequency text plus a subscribed "1" without
        // it give 2.
        trackProperties.putLong(
            "subscribed_items",
            cart?.cart?.prodList?.sumOf {
                if (it?.isInUnavailableGroup == true) {
                    0L
                } else {
                    if (it?.isSubscription == true && it.frequencyText.isNotNullOrBlank()) {
                        (it?.prodQty?.toLongOrNull() ?: 0L)
                    } else {
                        0L
                    }
                }
            } ?: 0L,
        )

        // True when any product has a line-item discount with a non-blank special ending message
        // and that product is not quantity limited.
        trackProperties.putBoolean(
            "specialEndingMessage",
            cart?.cart?.prodList?.any { product ->
                product?.lineItemDiscounts?.any {
                    it?.specialEndingMessage.isNotNullOrBlank() && !product.isQuantityLimited
                } == true
            } ?: false,
        )

        AnalyticsUtil
            .getInstance()
            .logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.CART_BEGIN_CHECKOUT)
                    .withBundle(trackProperties)
                    .build(),
            )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackMaxSubscription", e)
    }
}

/**
 * When a USD value is given, it is parsed and sent as the checkout AOV numeric experiment through
 * LaunchDarklySource; a parse or lookup failure is reported with logException. The
 * BEGIN_CHECKOUT_USD event is sent in every case.
 */
private fun logExperimentValue(usdValue: String?) {
    try {
        usdValue?.let { value ->
            runCatching {
                val valueUsd = value.toDouble()
                // The RemoteConfigSource is injected lazily from Koin, so it is resolved only
                // inside remoteConfigSource.
                val lazy = KoinJavaComponent.inject<RemoteConfigSource>(RemoteConfigSource::class.java)
                // tryGet may return null, in which case the experiment is silently skipped.
                LaunchDarklySource.tryGet(remoteConfigSource(lazy))
                    ?.logNumericExperiment(AnalyticsEvent.EventType.CHECKOUT_AOV.value, valueUsd)
            }.onFailure { error ->
                AnalyticsUtil.getInstance().logException(error)
            }
        }
        // For example, "12.5" gives origin "12.5" and value 12.5; null gives "none" and -1.0;
        // "abc" gives "abc" and -1.0, after the experiment step has already failed.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_USD)
                .withBundle(
                    Bundle().apply {
                        putString("origin_usd", usdValue ?: "none")
                        putDouble("value_usd", usdValue?.toDoubleOrNull() ?: -1.0)
                    },
                ).build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExperimentValue", e)
    }
}

/**
 * Resolves the lazy dependency; if resolution throws, the error is reported and null is returned,
 * so the caller's experiment logging is skipped.
 */
private fun remoteConfigSource(lazy: Lazy<RemoteConfigSource>): RemoteConfigSource? =
    try {
        lazy.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExperimentValue\$lambda\$30\$lambda\$29", e)
        null
    }

/**
 * Logs MEET_FREE_SHIPPING when the chosen shipping method has free shipping or the cart has
 * reached its free-shipping threshold.
 */
private fun logFreeShipping(cart: Cart?) {
    try {
        // The selected entry in the shipping method list takes precedence; the cart's single
        // shippingMethod is used only when no entry is selected.
        val shippingMethod = cart?.cart?.shippingMethodList?.firstOrNull { it?.isSelected == true }?.let {
            ShippingMethod(it)
        } ?: cart?.cart?.shippingMethod?.let {
            ShippingMethod(it)
        }
        // Only a method with a non-blank id and a non-empty free-shipping threshold is checked;
        // any other method logs nothing.
        if (shippingMethod != null && shippingMethod.id.isNotBlank() && !shippingMethod.freeShippingThreshold.isNullOrEmpty()) {
            // A null ratio counts as 0. For example, ratio 100 on a paid method logs the event,
            // while ratio 99 on a paid method does not.
            val isMeetFreeShipping = shippingMethod.isFree || (cart?.cart?.freeShippingRatio ?: 0) >= 100
            if (isMeetFreeShipping) {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.MEET_FREE_SHIPPING).build())
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logFreeShipping", e)
    }
}
