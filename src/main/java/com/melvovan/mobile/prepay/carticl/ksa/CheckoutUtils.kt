/*
 * Keeps process-wide checkout state and sends the cart's checkout button to the right checkout
 * screen. initCheckoutTypes resets a shared set of checkout types to one base type per shipping
 * country, and the express PayPal and Google Pay types are then added or removed from server flags
 * and from the device's Google Pay check. handleCheckoutType reads that set: more than one type
 * opens the express options dialog, otherwise it calls gotoCheckout, which opens either the native
 * order review screen or the web view checkout. A Google Pay address is checked against the
 * shipping country and validated through the order review API before the express Google Pay screen
 * opens, and failures open an error dialog. Nearly every method catches its own exceptions and
 * reports them to HandleExceptionUtils with a label and "Checkout" instead of throwing, so callers
 * never see a failure.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PaymentApi
import com.melvovan.mobile.prepay.api.data.epresspaypal.AddressError
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.model.ExpressCheckout
import com.melvovan.mobile.prepay.cart.view.ExpressCheckoutDialog
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ksa.model.getSplitShipmentTrackingType
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.checkout.AddOnFlow
import com.melvovan.mobile.prepay.checkout.expressgooglepal.ExpressGooglePayCheckoutActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.CheckoutErrorsDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModelD
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.ShippingType

import java.util.HashSet

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent.inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * The Disposables returned by the Rx subscribe calls in this object are not kept, and this
 * annotation silences the lint check for that.
 */
@SuppressLint("CheckResult")
object CheckoutUtils {

    /**
     * Empty until startCheckout stores a flow label, which is published read-only through
     * initialFlow.
     */
    private var _initialFlow: String = ""
    /**
     * Returns null only if reading the backing field throws and the exception is reported.
     */
    val initialFlow: String?
        get() = try {
            _initialFlow
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitialFlow", e, "Checkout");null
        }

    /**
     * Epoch milliseconds of the latest startCheckout or setTimeStamp call, and 0 before either
     * runs. The getter also falls back to 0 when a read fails.
     */
    var beginCheckoutTimestamp: Long = 0L
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBeginCheckoutTimestamp", e, "Checkout");null
        } ?: 0L
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBeginCheckoutTimestamp", e, "Checkout")
            }
        }

    /**
     * Nothing in this object assigns this URL, yet onGotoCheckout and the error dialog's proceed
     * button pass it to gotoCheckout. They get whatever a caller stored, or an empty string.
     */
    var basketUrl: String = ""
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBasketUrl", e, "Checkout");null
        } ?: ""
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBasketUrl", e, "Checkout")
            }
        }

    /**
     * Starts as UNKNOW and is changed only by the device check in getAydenPaymentMethod. While it
     * is not ENABLED, handleExpressPaypalResponse keeps ExpressGooglePay out of the set, and only
     * the later device callback can add it.
     */
    private var supportGooglePayStatus: GooglePayStatus = GooglePayStatus.UNKNOW

    /**
     * One mutable set shared by every method here, including Rx and Google Pay callbacks. Being a
     * set, repeated adds of one type leave a single entry, which keeps the size test in
     * handleCheckoutType meaningful.
     */
    private val _checkoutTypes: HashSet<CheckoutType> = hashSetOf()
    /**
     * Exposes the same set instance, not a snapshot, so a reader sees later adds and removes.
     */
    val checkoutTypes: Set<CheckoutType>?
        get() = try {
            _checkoutTypes
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCheckoutTypes", e, "Checkout");null
        }

    /**
     * Called by logEvent and trackLockerEvent with "simple checkout", so each checkout start
     * restamps the time and overwrites the flow label.
     */
    fun startCheckout(flow: String) {
        try {
            beginCheckoutTimestamp = System.currentTimeMillis()
            _initialFlow = flow
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startCheckout", e, "Checkout")
        }
    }

    /**
     * Unlike startCheckout, this restamps only the time and leaves initialFlow as it was.
     */
    fun setTimeStamp() {
        try {
            beginCheckoutTimestamp = System.currentTimeMillis()
            Timber.i("gotoNativeCheckout: startCheckout, $beginCheckoutTimestamp")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTimeStamp", e, "Checkout")
        }
    }

    /**
     * Does nothing unless the cart loaded successfully, the user is logged in and
     * refreshingPayment is true. In that case the set is rebuilt from the shipping country, and
     * version 2 carts then ask the server which express methods are allowed. For example, a
     * logged-out user leaves the set with whatever types it held before.
     */
    fun initPaymentEnv(
        cartViewState: CartViewState,
        refreshingPayment: Boolean
    ) {
        try {
            if (cartViewState.loadState is DataState.Success && MelvoVanAccountManager.isLoggedIn() && refreshingPayment) {
                // With no shipping info or country code this reset is skipped, and any express
                // types from an earlier run stay in the set.
                SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode?.let { initCheckoutTypes(it) }
                if (cartViewState.version == 2) {
                    checkExpressPaypal()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initPaymentEnv", e, "Checkout")
        }
    }

    /**
     * Asks the cart API whether express checkout is on for the shipping country. With no country
     * code the safe-call chain stops before subscribing, so no request is made. A failed request
     * is only logged, so the set keeps just the base type initCheckoutTypes put in.
     */
    private fun checkExpressPaypal() {
        try {
            SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
                ?.let { CartManager.cartApiV2.enableExpressCheckout(it) }
                ?.compose(schedulers())
                ?.subscribe(
                    { responseBody ->
                        try {
                            handleExpressPaypalResponse(responseBody)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("checkExpressPaypal\$lambda\$0", e, "Checkout")
                        }
                    },
                    { e ->
                        try {
                            AnalyticsUtil.getInstance().logException(e)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("checkExpressPaypal\$lambda\$2", e, "Checkout")
                        }
                    })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkExpressPaypal", e, "Checkout")
        }
    }

    /**
     * Parses the body with Gson into ExpressCheckout. A missing flag, a null flag or a null parse
     * all count as false. PayPal follows its flag directly. Google Pay is added only when its flag
     * is true and the device status is already ENABLED, and the Adyen fetch below may add it
     * later. A parse error is logged and leaves the set untouched.
     */
    private fun handleExpressPaypalResponse(responseBody: ResponseBody?) {
        try {
            // The OkHttp body can be read only once, so string() consumes it here.
            responseBody?.string()?.let { responseData ->
                runCatching {
                    val expressCheckout = Gson().fromJson(responseData, ExpressCheckout::class.java)
                    val enablePayPal = expressCheckout?.enablePayPal == true
                    val enableGooglePay = expressCheckout?.enableGooglePay == true
                    if (enablePayPal) {
                        addCheckoutType(CheckoutType.ExpressPaypal)
                    } else {
                        removeCheckoutType(CheckoutType.ExpressPaypal)
                    }
                    if (enableGooglePay) {
                        if (supportGooglePayStatus == GooglePayStatus.ENABLED) {
                            addCheckoutType(CheckoutType.ExpressGooglePay)
                        } else {
                            removeCheckoutType(CheckoutType.ExpressGooglePay)
                        }
                        // Runs with isPrefetch false, so the device-check callback may still add
                        // ExpressGooglePay when this branch removed it only because the status was
                        // not yet ENABLED.
                        getAydenPaymentMethod()
                    } else {
                        removeCheckoutType(CheckoutType.ExpressGooglePay)
                    }
                }.getOrElse { error ->
                    AnalyticsUtil.getInstance().logException(error)
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleExpressPaypalResponse", e, "Checkout")
        }
    }

    /**
     * JvmStatic lets Java callers invoke this directly on the object. It fetches Adyen payment
     * methods for the stored country and currency, stores the first "googlepay" entry as JSON
     * under "adyen_payment_method", then asks GooglePayUtil whether the device supports Google
     * Pay. With isPrefetch true, the callback can only record the status or remove the type, never
     * add it. With no googlepay entry, nothing is stored, the status stays as it was and no event
     * is logged.
     */
    @JvmStatic
    fun getAydenPaymentMethod(isPrefetch: Boolean = false) {
        try {
            // The Application comes from the global Koin context before subscribing and is
            // captured for the GooglePayUtil check inside the callback.
            val application: Application = GlobalContext.get().get()
            CheckoutKoinContext.get()
                .get<PaymentApi>()
                .getAdyenPaymentMethods(
                    PreferenceManager.getInstance().countryCode,
                    PreferenceManager.getInstance().currencyCode
                )
                .compose(schedulers())
                .subscribe(
                    { it ->
                        try {
                            runCatching {
                                // Only the first entry whose type is exactly "googlepay" is used,
                                // and any later ones are ignored.
                                val method = it?.paymentMethods?.firstOrNull { method ->
                                    method.type == "googlepay"
                                }
                                method?.also {
                                    val adyenPaymentMethod = Gson().toJson(it)
                                    PreferenceManager.getInstance().setStringValue(
                                        "adyen_payment_method",
                                        adyenPaymentMethod
                                    )
                                    Timber.d("ExpressGooglePay Save AdyenPaymentMethod Success")

                                    // The device check reports its result through this callback.
                                    // The "success" event below is logged once this call returns,
                                    // whether or not the callback has run by then.
                                    GooglePayUtil.isGooglePayEnable(application) {
                                        try {
                                            // This is the only place the status leaves UNKNOW, and
                                            // the ExpressGooglePay branch in
                                            // handleExpressPaypalResponse depends on it.
                                            supportGooglePayStatus =
                                                if (it) GooglePayStatus.ENABLED else GooglePayStatus.DISENABLED
                                            if (supportGooglePayStatus == GooglePayStatus.ENABLED) {
                                                // A prefetch only primes the status. Adding the type
                                                // is left to the express-checkout response path,
                                                // which needs the server flag too.
                                                if (!isPrefetch) {
                                                    addCheckoutType(CheckoutType.ExpressGooglePay)
                                                }
                                            } else {
                                                // Removal ignores isPrefetch, so a device without
                                                // Google Pay support loses the type on either path.
                                                removeCheckoutType(CheckoutType.ExpressGooglePay)
                                            }
                                            Timber.d("ExpressGooglePay Update GooglePay Status Success, SupportGooglePayStatus :${supportGooglePayStatus.status}")

                                            // Records the resolved status with the country and
                                            // currency used for the fetch, so device results can
                                            // be matched to the request.
                                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asName("express_google_pay_enable_judgement_in_get_adyen_method")
                                                    .withBundle(Bundle().apply {
                                                        putString(
                                                            "support_google_pay_status",
                                                            supportGooglePayStatus.status
                                                        )
                                                        putString(
                                                            "get_adyen_method_country",
                                                            PreferenceManager.getInstance().countryCode
                                                        )
                                                        putString(
                                                            "get_adyen_method_currency",
                                                            PreferenceManager.getInstance().currencyCode
                                                        )
                                                    })
                                                    .build()
                                            )
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("getAydenPaymentMethod\$lambda\$14\$lambda\$11\$lambda\$10\$lambda\$9\$lambda\$7", e, "Checkout")
                                        }
                                    }

                                    // Here "success" means a googlepay entry was found and stored.
                                    // It does not mean the device supports Google Pay.
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("express_google_pay_get_adyen_payment_method")
                                            .withBundle(Bundle().apply {
                                                putString("get_adyen_method_status", "success")
                                                putString(
                                                    "get_adyen_method_country",
                                                    PreferenceManager.getInstance().countryCode
                                                )
                                                putString(
                                                    "get_adyen_method_currency",
                                                    PreferenceManager.getInstance().currencyCode
                                                )
                                            })
                                            .build()
                                    )
                                }

                            }.onFailure { error ->
                                Timber.d("ExpressGooglePay Encounter Exception")
                                // Any exception inside the runCatching block, such as a Gson or
                                // preference failure, logs the "failure" variant of the same event
                                // with the country and currency.
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("express_google_pay_get_adyen_payment_method")
                                        .withBundle(Bundle().apply {
                                            putString("get_adyen_method_status", "failure")
                                            putString(
                                                "get_adyen_method_country",
                                                PreferenceManager.getInstance().countryCode
                                            )
                                            putString(
                                                "get_adyen_method_currency",
                                                PreferenceManager.getInstance().currencyCode
                                            )
                                        })
                                        .build()
                                )

                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getAydenPaymentMethod\$lambda\$14", e, "Checkout")
                        }
                    },
                    {
                        try {
                            // A failed request is only written to Timber. No analytics event is
                            // sent and supportGooglePayStatus keeps its previous value.
                            Timber.e("ExpressGooglePay error: $it")
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getAydenPaymentMethod\$lambda\$16", e, "Checkout")
                        }
                    }
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAydenPaymentMethod", e, "Checkout")
        }
    }

    /**
     * Replaces the whole set with exactly one base type: Native when isNativeCheckout accepts the
     * country, otherwise Legacy. Any express types are dropped, so the express flags have to be
     * applied again afterwards, as initPaymentEnv does through checkExpressPaypal.
     */
    fun initCheckoutTypes(countryCode: String) {
        try {
            val checkoutTypes = mutableSetOf<CheckoutType>()
            if (isNativeCheckout(countryCode)) {
                checkoutTypes.add(CheckoutType.Native)
            } else {
                checkoutTypes.add(CheckoutType.Legacy)
            }
            // The new contents are built in a local set first and then swapped in with clear and
            // addAll on the shared instance, so holders of checkoutTypes keep seeing the same
            // object.
            _checkoutTypes.run {
                clear()
                addAll(checkoutTypes)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initCheckoutTypes", e, "Checkout")
        }
    }

    /**
     * Adding a type already in the set changes nothing.
     */
    fun addCheckoutType(checkoutType: CheckoutType) {
        try {
            _checkoutTypes.add(checkoutType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addCheckoutType", e, "Checkout");null
        }
    }

    /**
     * Removing a type not in the set is a no-op.
     */
    fun removeCheckoutType(checkoutType: CheckoutType) {
        try {
            _checkoutTypes.remove(checkoutType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeCheckoutType", e, "Checkout");null
        }
    }

    /**
     * Turns the address JSON returned by Google Pay into a ShippingAddress. optString gives "" for
     * a missing key, so absent fields become empty strings rather than null. The full "name" value
     * goes into firstName, and a failure inside runCatching yields null.
     */
    private fun JSONObject.mapGooglePayAddress(): ShippingAddress? {
        return try {
            runCatching {
                // Google Pay sends "+<country code> <number>"; keep only the number without dashes
                val phoneNumber = optString("phoneNumber").trim().let {
                    // Only the token after the first space is kept, so "+1 555-0100" becomes
                    // "5550100", while "+1 555 0100" keeps only "555". A number with no space
                    // passes through unchanged apart from trimming.
                    if (it.contains(" "))
                        it.split(" ")[1].replace("-", "")
                    else
                        it
                }
                ShippingAddress(
                    addressLine1 = optString("address1"),
                    addressLine2 = optString("address2"),
                    addressLine3 = optString("address3"),

                    city = optString("locality"),

                    countryCode = optString("countryCode"),
                    firstName = optString("name"),

                    postalCode = optString("postalCode"),
                    regionName = optString("administrativeArea"),

                    phoneNumber = phoneNumber
                )
            }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mapGooglePayAddress", e, "Checkout")
            null
        }
    }

    /**
     * Builds a request map holding only the non-null fields. The linked map keeps the insertion
     * order shown, addressLine3 is not included and addressType is always Shipping. toMap returns
     * a read-only copy.
     */
    private fun ShippingAddress.generateAddressCreateRequest(): Map<String, String>? {
        return try {
            val map = linkedMapOf<String, String>()
            firstName?.let { map["firstName"] = it }
            phoneNumber?.let { map["phoneNumber"] = it }
            city?.let { map["city"] = it }
            countryCode?.let { map["countryCode"] = it }
            regionName?.let { map["regionName"] = it }

            postalCode?.let { map["postalCode"] = it }
            addressLine1?.let { map["addressLine1"] = it }
            addressLine2?.let { map["addressLine2"] = it }
            map["addressType"] = ShippingType.Shipping.type
            map.toMap()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateAddressCreateRequest", e, "Checkout")
            null
        }
    }

    /**
     * For ExpressGooglePay this opens the express Google Pay screen with the validated address and
     * the Google email and token. Any other type falls back to gotoCheckout with the stored
     * basketUrl.
     */
    private fun onGotoCheckout(
        activity: AppCompatActivity,
        googleEmail: String?,
        googleToken: String?,
        shippingCountry: ShippingRegionalInfo,
        checkoutType: CheckoutType,
        address: ShippingAddress,
        request: String?
    ) {
        try {
            if (checkoutType == CheckoutType.ExpressGooglePay) {
                val intent =
                    Intent(activity, ExpressGooglePayCheckoutActivity::class.java)

                intent.putExtra("address", address)
                // checkGooglePayAddress passes null for request, so this extra is not set on that
                // path.
                if (!request.isNullOrBlank()) {
                    intent.putExtra("express_shipping_address", request)
                }
                intent.putExtra("googleEmail", googleEmail)
                intent.putExtra("googleToken", googleToken)

                activity.startActivity(intent)
            } else {
                gotoCheckout(
                    activity,
                    shippingCountry.countryCode,
                    shippingCountry.postalCode,
                    basketUrl
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkGooglePayAddress\$onGotoCheckout", e, "Checkout");null
        }
    }

    /**
     * Shows the express Google Pay error dialog with the given bullet text and logs
     * express_google_pay_failed. The first button only logs and dismisses. The second falls back
     * to regular checkout, and the third does nothing.
     */
    private fun onPopupAddressError(
        context: AppCompatActivity,
        shippingCountry: ShippingRegionalInfo,
        message: String
    ) {
        try {
            val onDialogAction = object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "close express checkout error dialog")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                    }
                }

                override fun onButton2(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "proceed to checkout")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        // Passing fromExpressCheckout true makes gotoNativeCheckout open order
                        // review without the country, zip or redesign extras. The legacy path
                        // ignores the flag.
                        CheckoutUtils.gotoCheckout(
                            context,
                            shippingCountry.countryCode,
                            shippingCountry.postalCode,
                            CheckoutUtils.basketUrl,
                            true
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                    }
                }

                override fun onButton3(dialog: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                    }
                }
            }
            val title = context.getString(R.string.ids_lbl_express_gp_error)
            val dialog = CheckoutErrorsDialog.newInstance(onDialogAction, bundleOf(
                Pair("message", message),
                Pair("title", title)
            ))
            // The dialog is shown with an empty fragment tag.
            dialog.show(context.supportFragmentManager, "")

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("express_google_pay_failed")
                    .withBundle(Bundle().apply {
                        putString("reason", "address validation failed")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkGooglePayAddress\$onPopupAddressError", e, "Checkout")
        }
    }

    /**
     * Called with the address and token from the Google Pay sheet. An address in a different
     * country from the shipping destination gets the unsupported message without any API call.
     * Otherwise the address is validated with source "GooglePay": success opens the express
     * screen, and an error shows up to two bullet messages. If the JSON cannot be mapped, nothing
     * happens and no dialog is shown.
     */
    fun checkGooglePayAddress(
        context: AppCompatActivity,
        address: JSONObject,
        shippingCountry: ShippingRegionalInfo,
        googlePayEmail: String,
        googlePaymentTokenPayParams: String,
    ) {
        try {
            var request: String? = null
            val api: OrderReviewApi = CheckoutKoinContext.get().get()
            // An exact, case-sensitive match. For example, shipping to "SA" with a Google Pay
            // address in "AE" takes the else branch, and a missing countryCode reads as "" and
            // never matches.
            if (address.optString("countryCode") == shippingCountry.countryCode) {
                // Inside run, this is the mapped ShippingAddress, which is both validated and
                // handed to onGotoCheckout.
                address.mapGooglePayAddress()?.run {
                    api.validateAddress(this, "GooglePay")
                        .compose(schedulers())
                        .subscribe(
                            {
                                try {
                                    onGotoCheckout(
                                        context,
                                        googlePayEmail,
                                        googlePaymentTokenPayParams,
                                        shippingCountry,
                                        CheckoutType.ExpressGooglePay,
                                        this,
                                        request
                                    )
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("validate address")
                                            .withBundle(Bundle().apply {
                                                putString("validate_status", "success")
                                                putString("reason", "success")
                                            })
                                            .build()
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("checkGooglePayAddress\$lambda\$36\$lambda\$31", e, "Checkout")
                                }
                            },
                            {
                                try {
                                    // Keeps at most the first two messages, so three errors show
                                    // two lines. makeValidateAddressError returns null only when
                                    // its own outer try fails. The !! then throws into the catch
                                    // below, and no dialog appears.
                                    val message = makeValidateAddressError(it)!!.take(2).joinToString("\n")
                                    onPopupAddressError(context, shippingCountry, message)
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder().asName("validate address")
                                            .withBundle(Bundle().apply {
                                                putString("validate_status", "failure")
                                                putString("reason", message)
                                            })
                                            .build()
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("checkGooglePayAddress\$lambda\$36\$lambda\$34", e, "Checkout")
                                }
                            }
                        )
                }
            } else {
                val application: Application = GlobalContext.get().get()
                val message = application.getString(R.string.ids_txt_express_googlepay_unsupported)
                // Adds the same bullet prefix that makeValidateAddressError puts on its messages,
                // so both dialogs look alike.
                onPopupAddressError(context, shippingCountry, "• $message")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkGooglePayAddress", e, "Checkout")
        }
    }

    /**
     * Builds bullet-prefixed messages for the error dialog and reports a reason through
     * reportExistTool. A non-HTTP error gives one generic message. An HTTP error body is parsed
     * into AddressError: an entry matching any pair in LANGUAGE_NOT_IN_ENGLISH gives the single
     * warning message, otherwise handleAddressError lists the server messages. A parse failure
     * falls back to the generic message.
     */
    private fun makeValidateAddressError(
        it: Throwable
    ) = try {
        val messages = arrayListOf<String>()
        val application: Application = GlobalContext.get().get()

        if (it is HttpException) {
            try {
                // The error body is read once and passed on even when null. If conversion yields
                // null, the !! below throws into the catch, which gives the generic
                // "failedAddressValidation" result.
                it.response()?.errorBody()?.string().let { body ->
                    val addressError = JacksonUtil.convertJsonStringToJacksonModel(body, AddressError::class.java)
                    // Each pair holds a function that pulls a list from AddressError and a code.
                    // The first list entry with that code counts as a hit, and the non-null hits
                    // decide the branch.
                    PayPalCheckoutViewModelD.LANGUAGE_NOT_IN_ENGLISH.map { (key, code) ->
                        key.invoke(addressError!!)?.firstOrNull { the ->
                            the?.code == code
                        }
                    }.filterNotNull()
                        .takeIf { list ->
                            list.isNotEmpty()
                        }?.let {
                            messages.add("• ${application.getString(R.string.ids_txt_express_paypal_warning_sa)}")
                            PayPalCheckoutViewModelD.reportExistTool(
                                "unexpectedCharacter",
                                "Adyen_GooglePay"
                            )
                        } ?: run {
                        // When no pair matched, every message in the raw body becomes a bullet. If
                        // handleAddressError yields nothing, the list stays empty.
                        handleAddressError(body)?.let {
                            messages.addAll(it)
                        }
                        PayPalCheckoutViewModelD.reportExistTool(
                            "unavailableShippingAddress",
                            "Adyen_GooglePay"
                        )
                    }
                }
            } catch (e: Exception) {
                messages.add("• ${application.getString(R.string.ids_txt_encountered_problem_please_try)}")
                PayPalCheckoutViewModelD.reportExistTool(
                    "failedAddressValidation",
                    "Adyen_GooglePay"
                )
            }
        } else {
            messages.add("• ${application.getString(R.string.ids_txt_encountered_problem_please_try)}")
            PayPalCheckoutViewModelD.reportExistTool(
                "failedAddressValidation",
                "Adyen_GooglePay"
            )
        }
        messages
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeValidateAddressError", e, "Checkout")
        null
    }

    /**
     * Treats the body as a JSON object whose values may be arrays of objects. Each element's
     * "message" becomes a bullet, keys with non-array values are skipped, and an element without a
     * message gives "• ". For example, {"city":[{"message":"Invalid city"}]} gives ["• Invalid
     * city"]. A null body returns an empty list, and malformed JSON returns null.
     */
    private fun handleAddressError(
        body: String?,
    ) = try {
        body?.let {
            val messages = arrayListOf<String>()
            val jsonObject = JSONObject(body)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                jsonObject.optJSONArray(keys.next())?.let { jsonArray ->
                    for (index in 0 until jsonArray.length()) {
                        messages.add(
                            "• ${JSONObject(
                                jsonArray.get(index).toString()
                            )
                                .optString("message")
                            }"
                        )
                    }
                }
            }
            messages
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleAddressError", e, "Checkout")
        null
    }

    /**
     * Logs the button click, stops with a toast event when nothing is selected, then hands off to
     * AddOnFlow. Its onCheckout callback continues only if checkout is not disabled. A logged-in
     * user goes straight to handleCheckoutType, and anyone else must log in first. The proceed and
     * category-count events below are sent once AddOnFlow.execute returns, whatever its callbacks
     * did.
     */
    fun handleCheckoutButton(
        viewModel: CartSplitShipmentViewModel,
        cartViewState: CartViewState,
        context: AppCompatActivity?,
        locationDetail: String? = null,
        completion: (() -> Unit)? = null
    ) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "Checkout")
                            putBoolean("inDrawer", false)
                        }
                    ).build()
            )

            // With zero selected items the method returns before AddOnFlow runs, so none of the
            // proceed events are logged.
            if (0 == cartViewState.selectedQuantity) {
                viewModel.setEvent(CartEvents.CartToastEffect(R.string.ids_txt_havent_selected_any_items, ToastError))
                return
            }

            AddOnFlow.execute(context,
                onCheckout = {
                    if (!cartViewState.isCartCheckoutDisable) {
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            handleCheckoutType(
                                viewModel,
                                cartViewState,
                                context,
                                completion
                            )
                        } else {
                            val service: LoginService = GlobalContext.get().get()
                            // After a successful login the checkout continues and the
                            // begin-checkout events are logged here. A failed login only runs
                            // completion.
                            service.launchSecureAction(context, object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (isSuccessful) {
                                        handleCheckoutType(
                                            viewModel,
                                            cartViewState,
                                            context,
                                            completion
                                        )
                                        logEvent(cartViewState)
                                    } else {
                                        completion?.invoke()
                                    }
                                }

                            })
                        }
                    }
                },
                onNewAddOn = {
                    completion?.invoke()
                }
            )
            // Runs even when AddOnFlow has not called onCheckout.
            CartTrackingUtils.proceedToCheckoutForAB()

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                    .withBundle(Bundle().apply {
                        putString("shipment_delivery_type", cartViewState.getSplitShipmentTrackingType())
                        putString("location_detail", locationDetail ?: "")
                        putString("shipping_destination", cartViewState.shippingRegionalInfo.countryCode)
                    })
                    .build()
            )
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_unique_category_count")
                    .withBundle(Bundle().apply {
                        // Counts distinct level-2 primary category IDs across selected items, with
                        // a null list counting as empty. For example, [10,20] and [20,30] give
                        // {10,20,30}, logged as 3.0.
                        putFloat(
                            "value",
                            cartViewState.availableLineItems.filter { it.isSelected }
                                .flatMap { state -> state.level2PrimaryCategoryIds ?: arrayListOf() }
                                .toHashSet().size.toFloat()
                        )
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCheckoutButton", e, "Checkout");null
        }
    }

    /**
     * Shows the options dialog only when the order total is above zero, more than one checkout
     * type is set and the cart has no subscription. For example, {Native, ExpressPaypal} with a
     * total of 25 opens the dialog, while {Native} alone goes straight to checkout. In the dialog
     * case, completion is handed to the dialog action rather than run here.
     */
    internal fun handleCheckoutType(
        viewModel: CartSplitShipmentViewModel,
        cartViewState: CartViewState,
        context: AppCompatActivity?,
        completion: (() -> Unit)?
    ) {
        try {
            val countryCode = cartViewState.shippingRegionalInfo.countryCode
            val postalCode = cartViewState.shippingRegionalInfo.postalCode

            if (cartViewState.orderTotalAmount > 0 && (checkoutTypes!!.size > 1) && !cartViewState.hasSubscription()) {
                popupCheckoutOptions(cartViewState, context, completion)
            } else {
                // The direct path records "simple checkout" as the flow type before opening the
                // checkout screen.
                PreferenceManager.getInstance()
                    .setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "simple checkout")
                gotoCheckout(
                    context,
                    countryCode,
                    postalCode,
                    cartViewState.basketUrl
                )
                // Locker tracking runs after the checkout screen has been started, and then
                // completion lets the caller finish.
                logGAEvent(cartViewState, viewModel)
                CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
                completion?.invoke()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCheckoutType", e, "Checkout");null
        }
    }

    /**
     * Opens PayPal from the cart with the formatted order total, currency symbol removed, as the
     * amount. A null context does nothing, and the skip-next-delivery tracking is skipped too.
     */
    fun expressCheckoutWithPaypal(cartViewState: CartViewState, context: AppCompatActivity?) {
        try {
            context?.apply {
                CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
                PaypalActivity.openPaypal(
                    PaypalActivity.RequestPoint.CART,
                    this,
                    cartViewState.orderTotalFormat.removeCurrencySymbol()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("expressCheckoutWithPaypal", e, "Checkout");null
        }
    }

    /**
     * Force-shows the express checkout dialog with a CheckoutPopupDialogAction built from the cart
     * state and the "checkout options drawer" label. It then logs one surface event for each
     * express type in the set. With a null context nothing is shown or logged, and completion is
     * not run.
     */
    private fun popupCheckoutOptions(
        cartViewState: CartViewState,
        context: AppCompatActivity?,
        completion: (() -> Unit)?
    ) {
        try {
            val countryCode = cartViewState.shippingRegionalInfo.countryCode
            val postalCode = cartViewState.shippingRegionalInfo.postalCode
            context?.run {
                val dialog = DialogFactory.getDialog(
                    ExpressCheckoutDialog::class.java,
                    CheckoutPopupDialogAction(
                        context,
                        countryCode,
                        postalCode,
                        cartViewState,
                        completion,
                        "checkout options drawer",
                        context
                    )
                )
                DialogUtil.showForceDialog(
                    context as? FragmentActivity,
                    dialog
                )
                val enablePayPal = checkoutTypes!!.contains(CheckoutType.ExpressPaypal)
                val enableGooglePay = checkoutTypes!!.contains(CheckoutType.ExpressGooglePay)
                if (enablePayPal) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_button_surface")
                            .withBundle(
                                Bundle().apply {
                                    putString("label", "Express PayPal")
                                }
                            )
                            .build()
                    )
                }
                if (enableGooglePay) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_button_surface")
                            .withBundle(
                                Bundle().apply {
                                    putString("label", "Google Pay")
                                }
                            )
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popupCheckoutOptions", e, "Checkout");null
        }
    }

    /**
     * Sends an EXPRESS_CHECKOUT event built by AnalyticsBundleFactory, always with an amount of
     * 0.0 plus the given flow and destination.
     */
    fun logExpressCheckout(
        checkoutFlow: String,
        destination: String
    ) {
        try {
            val bundle = AnalyticsBundleFactory.getExpressCheckoutEvent(
                0.0,
                checkoutFlow,
                destination
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.EXPRESS_CHECKOUT)
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logExpressCheckout", e, "Checkout");null
        }
    }

    /**
     * Reads the redesign flag for the destination country from PrepayConfig. A failure returns
     * null, which gotoNativeCheckout treats as the "off" group.
     */
    private fun isNativeCheckoutRedesign(
        shipToCountry: String
    ) = try {
        CheckoutKoinContext.get()
            .get<PrepayConfig>()
            .getNativeCheckoutRedesignEnabled(
                shipToCountry
            )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNativeCheckoutRedesign", e, "Checkout");null
    }

    /**
     * Uses the same isNativeCheckout test as initCheckoutTypes, so a Native type goes to order
     * review and a Legacy type goes to the web view. zipCode and fromExpressCheckout matter only
     * on the native path, and basketUrl only on the legacy one.
     */
    fun gotoCheckout(
        context: Activity?,
        countryCode: String,
        zipCode: String?,
        basketUrl: String?,
        fromExpressCheckout: Boolean = false
    ) {
        try {
            if (isNativeCheckout(countryCode)) {
                gotoNativeCheckout(
                    context,
                    countryCode,
                    zipCode,
                    fromExpressCheckout,
                    isNativeCheckoutRedesign(countryCode)
                )
            } else {
                gotoLegacyCheckout(context, basketUrl)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoCheckout", e, "Checkout");null
        }
    }

    /**
     * Opens the web view checkout at the checkout URL from Paths, passing the basket URL and the
     * checkout and sensitive flags, then applies a fade transition.
     */
    private fun gotoLegacyCheckout(
        context: Activity?,
        basketUrl: String? = null
    ) {
        try {
            val intent = Intent(context, WebViewCheckoutActivity::class.java)
            intent.putExtra("url", Paths.getCheckoutWebviewUrl())
            intent.putExtra("isCheckout", true)
            intent.putExtra("basketUrl", basketUrl)
            intent.putExtra("isSensitive", true)
            context?.startActivity(intent)
            context?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoLegacyCheckout", e, "Checkout")
        }
    }

    /**
     * With fromExpressCheckout true the order review screen starts with no extras. Otherwise it
     * gets the country code, a redesign boolean that is true only when the flag is exactly true, a
     * group label and the zip code when one is present.
     */
    private fun gotoNativeCheckout(
        context: Activity?,
        countryCode: String,
        zipCode: String?,
        fromExpressCheckout: Boolean,
        checkoutRedesignFlag: Boolean?
    ) {
        try {

            val intent = Intent(context, OrderReviewActivity::class.java)
            if (!fromExpressCheckout) {
                intent.putExtra("countryCode", countryCode)
                intent.putExtra(
                    "checkout_redesign_flag",
                    checkoutRedesignFlag == true
                )
                (
                    if (checkoutRedesignFlag != null) {
                        if (checkoutRedesignFlag) {
                            "redesign"
                        } else {
                            "original"
                        }
                    } else {
                        "off"
                    }
                ).also {
                    Timber.i(
                        "gotoNativeCheckout group=".plus(it)
                    )
                    intent.putExtra(
                        "checkout_redesign_group",
                        it
                    )
                }
                zipCode?.let {
                    intent.putExtra("zipCode", it)
                }
            }
            context?.startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoNativeCheckout", e, "Checkout")
        }
    }

    /**
     * Used after login in handleCheckoutButton. It restarts the checkout clock with "simple
     * checkout", logs CART_BEGIN_CHECKOUT (a failure there goes only to Timber), then the USD
     * value and the free-shipping event.
     */
    fun logEvent(cartViewState: CartViewState) {
        try {
            startCheckout("simple checkout")
            runCatching {
                trackMaxSubscription(cartViewState)
            }.onFailure {
                Timber.d(it)
            }
            logExperimentValue(cartViewState.orderTotalInUSD.toString())
            logFreeShipping(cartViewState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Checkout");null
        }
    }

    /**
     * Both callbacks given to getLockerCountries call trackLockerEvent, so tracking runs whichever
     * one CartUtils invokes.
     */
    private fun logGAEvent(
        cartViewState: CartViewState,
        viewModel: CartSplitShipmentViewModel
    ) {
        try {
            CartUtils.getLockerCountries(
                viewModel.viewModelScope,
                {
                    try {
                        trackLockerEvent(cartViewState)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("logGAEvent\$lambda\$54", e, "Checkout");null
                    }
                },
                {
                    try {
                        trackLockerEvent(cartViewState)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("logGAEvent\$lambda\$55", e, "Checkout");null
                    }
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logGAEvent", e, "Checkout");null
        }
    }

    /**
     * Matches logEvent except that no free-shipping event is sent.
     */
    private fun trackLockerEvent(cartViewState: CartViewState) {
        try {
            startCheckout("simple checkout")
            runCatching { trackMaxSubscription(cartViewState) }.onFailure {
                Timber.d(
                    it
                )
            }
            logExperimentValue(cartViewState.orderTotalInUSD.toString())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackLockerEvent", e, "Checkout");null
        }
    }

    /**
     * Adds counts and flags to the cart parameters from CartTrackingUtils and logs
     * CART_BEGIN_CHECKOUT. If getCartParams returns null, the puts are skipped and the event is
     * built with that null bundle.
     */
    fun trackMaxSubscription(cartViewState: CartViewState) {
        try {
            val bundle = CartTrackingUtils.getCartParams(
                cartViewState.orderTotalAmount,
                cartViewState.availableLineItems
            )
            val availableItems = cartViewState.selectedQuantity
            // This is the selected quantity, not the number of available line items.
            bundle?.putLong("available_items", availableItems.toLong())
            bundle?.putBoolean("disable_subscription", cartViewState.disableAllSubscriptions)

            var subscribedItems = 0L
            // Adds up quantities of subscribable items that have a non-blank frequency text. For
            // example, one such item with quantity 2 and one subscribable item without frequency
            // text give 2.
            cartViewState.availableLineItems.forEach {
                if (it.subscribable && it.prodFrequencyText.isNotNullOrBlank()) subscribedItems += it.prodQty
            }
            bundle?.putLong("subscribed_items", subscribedItems)

            // true when any item without a quantity limit carries a special ending message discount
            var specialEndingMessage = false
            // A null discount list skips to the next item through continue@loop, and the first
            // match ends both loops through break@loop.
            loop@ for (lineItemViewState: LineItemViewState in cartViewState.availableLineItems) {
                for (lineItemDiscount: LineItemDiscount in (lineItemViewState.lineItemDiscounts
                    ?: continue@loop)) {
                    if (lineItemDiscount.specialEndingMessage.isNotNullOrBlank() && !lineItemViewState.isLimitProductQty) {
                        specialEndingMessage = true
                        break@loop
                    }
                }
            }

            bundle?.putBoolean("specialEndingMessage", specialEndingMessage)

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CART_BEGIN_CHECKOUT)
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackMaxSubscription", e, "Checkout");null
        }
    }

    /**
     * Parses the USD total and, when a LaunchDarkly source is available, logs it as the
     * CHECKOUT_AOV numeric experiment. A parse or lookup failure is only logged as an exception.
     * BEGIN_CHECKOUT_USD is always sent: "42.5" gives 42.5, an unparsable string is kept as the
     * origin with value -1.0, and null gives "none" with -1.0.
     */
    private fun logExperimentValue(usdValue: String?) {
        try {
            usdValue?.let { usd ->
                runCatching {
                    val parseToDouble = usd.toDouble()
                    // The Koin inject delegate is lazy, so the source is resolved on first use on
                    // the next line, inside runCatching.
                    val remoteConfigSource: RemoteConfigSource by inject(RemoteConfigSource::class.java)
                    LaunchDarklySource.tryGet(remoteConfigSource)
                        ?.logNumericExperiment(AnalyticsEvent.EventType.CHECKOUT_AOV.value, parseToDouble)
                }.onFailure {
                    AnalyticsUtil.getInstance().logException(it)
                }
            }
            val origin = usdValue ?: "none"
            val value = usdValue?.toDoubleOrNull() ?: -1.0
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_USD)
                    .withBundle(
                        Bundle().apply {
                            putString("origin_usd", origin)
                            putDouble("value_usd", value)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logExperimentValue", e, "Checkout");null
        }
    }

    /**
     * Uses the first selected shipping method and does nothing when it has no free-shipping
     * threshold. Otherwise MEET_FREE_SHIPPING is logged when the method is free or the ratio is at
     * least 100, and a null ratio counts as 0. For example, a threshold with isFree false and
     * ratio 80 returns early, while ratio 100 logs the event.
     */
    private fun logFreeShipping(cartViewState: CartViewState) {
        try {
            val shippingMethod: ShippingMethod? = cartViewState.shippingMethodList?.firstOrNull { it.isSelected == true }
            if (!shippingMethod?.freeShippingThreshold.isNullOrEmpty()) {
                // The !! holds because a non-empty threshold could only come from a non-null
                // shipping method.
                if ((shippingMethod!!.isFree != true && (cartViewState.freeShippingRatio
                        ?: 0) < 100)
                ) return
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.MEET_FREE_SHIPPING)
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logFreeShipping", e, "Checkout");null
        }
    }

}
