package com.melvovan.mobile.prepay.carticl.domain

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PaymentApi
import com.melvovan.mobile.prepay.api.data.epresspaypal.AddressError
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ExpressCheckout
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.getSplitShipmentTrackingType
import com.melvovan.mobile.prepay.carticl.ui.views.ExpressCheckoutDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.EXPRESS_CHECKOUT_TYPE
import com.melvovan.mobile.prepay.checkout.expresspaypal.EXTRA_CARD_LAST_FOUR
import com.melvovan.mobile.prepay.checkout.expresspaypal.EXTRA_CARD_TYPE
import com.melvovan.mobile.prepay.checkout.expresspaypal.FROM_EXPRESS_CHECKOUT
import com.melvovan.mobile.prepay.checkout.expresspaypal.IS_ADDRESS_EDITABLE
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModelD
import com.melvovan.mobile.prepay.checkout.log.trackGooglPayErrorDialogCloseOnCart
import com.melvovan.mobile.prepay.checkout.log.trackGooglPayErrorDialogShowOnCart
import com.melvovan.mobile.prepay.checkout.log.trackGooglPayErrorDialogToSimplePayOnCart
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ExpressPayProceedToSimplePayActDialog
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AdyenPaymentMethods
import com.melvovan.mobile.prepay.payment.removePhoneNumberPrefix
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.ShippingType
import okhttp3.ResponseBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * Process-wide singleton, so the flow, timestamp, basket URL and checkout-type set survive between
 * cart screens until something overwrites them.
 */
object CheckoutUtils {
    /**
     * Written only by startCheckout; it stays empty until the first checkout starts, and each
     * later startCheckout call replaces it.
     */
    private var _initialFlow: String = ""

    val initialFlow: String
        get() {
            // Returns the stored value. If that throws, it reports under the "Checkout" tag and
            // falls back to an empty string, the same report-and-default pattern the other
            // accessors here follow.
            return try {
                _initialFlow
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getInitialFlow",
                    ex,
                    "Checkout"
                )
                ""
            }

        }

    /**
     * The two Google Pay paths in this file (onGotoCheckout and the positive button of
     * onPopupAddressError) pass this field to gotoCheckout. The drawer and handleCheckoutType pass
     * cartViewState.basketUrl instead.
     */
    var basketUrl: String = ""
        get() {
            return try {
                field
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getBasketUrl",
                    ex,
                    "Checkout"
                )
                ""
            }
        }
        set(value) {
            try {
                field = value
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "setBasketUrl",
                    ex,
                    "Checkout"
                )
            }

        }
    /**
     * Epoch milliseconds taken from System.currentTimeMillis by startCheckout or setTimeStamp; 0
     * means no checkout has been started in this process.
     */
    var beginCheckoutTimestamp: Long = 0
        get() {
            return try {
                field
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getBeginCheckoutTimestamp",
                    ex,
                    "Checkout"
                )
                0
            }
        }
        set(value) {
            try {
                field = value
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "setBeginCheckoutTimestamp",
                    ex,
                    "Checkout"
                )
            }

        }
    /**
     * Starts as UNKNOW and changes only in the device-support callback inside
     * getAydenPaymentMethod. handleExpressPaypalResponse reads it, so Google Pay is added there
     * only if an earlier device check already returned ENABLED.
     */
    private var supportGooglePayStatus: GooglePayStatus = GooglePayStatus.UNKNOW


    /**
     * A hash set, so it has no order and holds no duplicates. Its size is what decides in
     * handleCheckoutType whether the options drawer appears.
     */
    private val _checkoutTypes: MutableSet<CheckoutType> = hashSetOf()
    /**
     * Exposes the same mutable instance as a read-only Set, so a caller holding it sees later add,
     * remove and clear calls.
     */
    val checkoutTypes: Set<CheckoutType>
        get() {
            return try {
                _checkoutTypes
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getCheckoutTypes",
                    ex,
                    "Checkout"
                )
                emptySet()
            }
        }

    /**
     * Called with a label for each path, such as "simple checkout", "Express PayPal" or "express
     * google pay". A later call replaces both the timestamp and the flow, so the last path taken
     * wins.
     */
    fun startCheckout(flow: String) {
        try {
            beginCheckoutTimestamp = System.currentTimeMillis()
            _initialFlow = flow
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "startCheckout",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Refreshes only the timestamp and leaves initialFlow as it was.
     */
    fun setTimeStamp() {
        try {
            beginCheckoutTimestamp = System.currentTimeMillis()
            Timber.i("gotoNativeCheckout: startCheckout, $beginCheckoutTimestamp")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setTimeStamp",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Runs only for a logged-in user. With no shipping info or country code, initCheckoutTypes is
     * skipped and the previous set stays. Split-shipment carts skip the express lookup, so the set
     * keeps only what initCheckoutTypes put in.
     */
    fun initPaymentEnv() {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                // Must come before checkExpressPaypal, because initCheckoutTypes clears the set
                // and would drop any express type added first.
                SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode?.let { initCheckoutTypes(it) }
                if (!CartComponents.domainManager.isSplitShipment()) {
                    checkExpressPaypal()
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "initPaymentEnv",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * The safe calls mean a null Observable from the cart API does nothing. A network error is
     * only logged, which leaves the checkout types unchanged.
     */
    private fun checkExpressPaypal() {
        CartComponents.domainManager.cartApiV2.enableExpressCheckout(MelvoVanAccountManager.getCountryCode())
            ?.compose(schedulers())
            ?.subscribe(
                { response: ResponseBody ->
                    handleExpressPaypalResponse(response)
                }
            ) { e: Throwable ->
                AnalyticsUtil.getInstance().logException(e)
            }
    }

    /**
     * Parses the express-checkout JSON and syncs the two express types. The PayPal flag directly
     * adds or removes ExpressPaypal. For Google Pay the server flag is not enough: the type is
     * added only if supportGooglePayStatus is already ENABLED, and then the Adyen methods are
     * fetched again so the device check can add it later. Example: on first launch the status is
     * UNKNOW, so the type is removed; when getAydenPaymentMethod's callback then reports isEnable
     * true, the type is added.
     */
    private fun handleExpressPaypalResponse(response: ResponseBody?) {
        // ResponseBody.string() consumes the body, so it is read once here and passed on as a
        // String.
        response?.string()?.let { responseBody ->
            runCatching {
                val expressCheckout: ExpressCheckout? = Gson().fromJson(responseBody, ExpressCheckout::class.java)
                // A null parse result or a missing flag counts as false, which removes the
                // matching type.
                val isPaypalEnabled = expressCheckout?.enablePayPal == true
                val isGooglePayEnable = expressCheckout?.enableGooglePay == true
                if (isPaypalEnabled) addCheckoutType(CheckoutType.ExpressPaypal) else removeCheckoutType(CheckoutType.ExpressPaypal)
                if (isGooglePayEnable) {
                    if (supportGooglePayStatus == GooglePayStatus.ENABLED)
                        addCheckoutType(CheckoutType.ExpressGooglePay) else removeCheckoutType(
                        CheckoutType.ExpressGooglePay
                    )
                    getAydenPaymentMethod()
                } else removeCheckoutType(CheckoutType.ExpressGooglePay)
            }.onFailure { AnalyticsUtil.getInstance().logException(it) }
        }
    }

    /**
     * JvmStatic lets Java callers call it without INSTANCE. With isPrefetch true, a positive
     * device check updates supportGooglePayStatus without adding ExpressGooglePay, while a
     * negative one still removes it.
     */
    @JvmStatic
    fun getAydenPaymentMethod(isPrefetch: Boolean = false) {
        // The Application context comes from Koin's global context and is used only for the device
        // Google Pay check below.
        val context = GlobalContext.get().get<Application>()
        CheckoutKoinContext.get()
            .get<PaymentApi>()
            .getAdyenPaymentMethods(
                PreferenceManager.getInstance().countryCode,
                PreferenceManager.getInstance().currencyCode
            )
            .compose(schedulers())
            .subscribe({ res: AdyenPaymentMethods? ->
                runCatching {
                    // Takes the first method whose type is exactly "googlepay". If there is none,
                    // nothing is saved, no New Relic event is logged and the device status stays
                    // as it was.
                    val googlePay = res?.paymentMethods?.firstOrNull { it.type == "googlepay" }

                    googlePay?.let {
                        // The matching method is stored as Gson JSON under the
                        // "adyen_payment_method" preference key.
                        val googlePayString = Gson().toJson(it)
                        PreferenceManager.getInstance()
                            .setStringValue("adyen_payment_method", googlePayString)
                        Timber.d("ExpressGooglePay Save AdyenPaymentMethod Success")
                        // The device check reports back through a callback. The fetch-success
                        // event below is logged right after the check is started, not after it
                        // answers.
                        GooglePayUtil.isGooglePayEnable(context) { isEnable: Boolean ->
                            supportGooglePayStatus =
                                if (isEnable) GooglePayStatus.ENABLED else GooglePayStatus.DISENABLED
                            if (supportGooglePayStatus == GooglePayStatus.ENABLED) {
                                if (!isPrefetch) {
                                    addCheckoutType(CheckoutType.ExpressGooglePay)
                                }
                            } else {
                                removeCheckoutType(CheckoutType.ExpressGooglePay)
                            }
                            Timber.d("ExpressGooglePay Update GooglePay Status Success, SupportGooglePayStatus :${supportGooglePayStatus.status}")
                            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                                .asName("express_google_pay_enable_judgement_in_get_adyen_method")
                                .withBundle(bundleOf(
                                    "support_google_pay_status" to supportGooglePayStatus.status,
                                    "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                    "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                ))
                                .build())

                        }
                        AnalyticsUtil.getInstance()
                            .logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("express_google_pay_get_adyen_payment_method")
                                    .withBundle(
                                        bundleOf(
                                            "get_adyen_method_status" to "success",
                                            "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                            "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                        )
                                    ).build()
                            )
                    }
                }.onFailure {
                    // Covers exceptions thrown while reading or saving the response inside
                    // runCatching. Subscription errors go to the error lambda further down, which
                    // only writes to Timber.
                    Timber.d("ExpressGooglePay Encounter Exception")
                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("express_google_pay_get_adyen_payment_method")
                                .withBundle(
                                    bundleOf(
                                        "get_adyen_method_status" to "failure",
                                        "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                        "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                    )
                                )
                                .build()
                        )
                }
            }) { e ->
                Timber.e("ExpressGooglePay error: $e")
            }
    }

    /**
     * Resets the set to exactly one base type: Native when isNativeCheckout(countryCode) is true,
     * otherwise Legacy. Any express types are dropped. Example: a country for which
     * isNativeCheckout returns true ends with the set {Native}.
     */
    fun initCheckoutTypes(countryCode: String) {
        try {
            // The new set is built before the shared one is cleared, so the clear and refill below
            // happen back to back.
            val checkoutTypes: MutableSet<CheckoutType> = mutableSetOf()
            if (isNativeCheckout(countryCode)) {
                checkoutTypes.add(CheckoutType.Native)
            } else {
                checkoutTypes.add(CheckoutType.Legacy)
            }
            _checkoutTypes.clear()
            _checkoutTypes.addAll(checkoutTypes)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "initCheckoutTypes",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Adding a type that is already present leaves the set unchanged.
     */
    fun addCheckoutType(checkoutType: CheckoutType) {
        try {
            _checkoutTypes.add(checkoutType)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "addCheckoutType",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Removing a type that is absent is a no-op.
     */
    fun removeCheckoutType(checkoutType: CheckoutType) {
        try {
            _checkoutTypes.remove(checkoutType)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "removeCheckoutType",
                ex,
                "Checkout"
            )
        }

    }

    // Fills in city, postal code and phone format where SG and AE addresses from Google Pay leave them out
    private fun mapGooglePayAddress(address: JSONObject): ShippingAddress? {
        // runCatching turns any error during mapping into null. Callers treat null as "cannot map"
        // and do nothing further.
        return try {
            runCatching {
                // Trims the number and strips whitespace and hyphens. Example: "+971 50-123 4567"
                // becomes "+971501234567".
                val phone = address.optString("phoneNumber").trim().replace(Regex("[\\s-]"), "")
                // optString returns "" for a missing key, so the blank checks below also catch
                // fields Google Pay left out.
                val selectedCountryCode = address.optString("countryCode")

                var selectedCity = address.optString("locality")
                val selectedRegion = address.optString("administrativeArea")
                var selectedPst = address.optString("postalCode")

                // For AE numbers starting with +971, only the plus sign is removed, so the example
                // above becomes "971501234567". Other countries keep the cleaned number as it is.
                val phoneNumber =
                    if (selectedCountryCode == "AE" && phone.startsWith("+971")) phone.removePrefix("+") else phone

                // SG falls back to "Singapore" for a blank city. AE falls back to the
                // administrative area, which may itself be blank, and AE gets "00000" for a blank
                // postal code.
                if (selectedCountryCode == "SG" && selectedCity.isNullOrBlank())selectedCity = "Singapore"
                if (selectedCountryCode == "AE" && selectedCity.isNullOrBlank())selectedCity = selectedRegion
                if (selectedCountryCode == "AE" && selectedPst.isNullOrBlank())selectedPst = "00000"

                ShippingAddress(
                    firstName = address.optString("name"),
                    countryCode = selectedCountryCode,
                    city = selectedCity,
                    postalCode = selectedPst,
                    phoneNumber = phoneNumber,
                    regionName = if (selectedCountryCode == "SG") "SG" else address.optString("administrativeArea").takeIf { it.isNotNullOrBlank() }
                        ?: address.optString(
                            "locality"
                        ),
                    addressLine1 = address.optString("address1"),
                    addressLine2 = address.optString("address2"),
                    addressLine3 = address.optString("address3")
                )
            }.getOrNull()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "mapGooglePayAddress",
                ex,
                "Checkout"
            )
            null
        }
    }


    /**
     * Copies only the non-null address fields into a string map and always sets addressType to the
     * Shipping type. addressLine3 is not included. Any exception is reported and returns null.
     */
    private fun generateAddressCreateRequest(address: ShippingAddress): Map<String, String>? {
        try {
            val params = mutableMapOf<String, String>()
            address.firstName?.let { params["firstName"] = it }
            address.phoneNumber?.let { params["phoneNumber"] = it }
            address.city?.let { params["city"] = it }
            address.countryCode?.let { params["countryCode"] = it }
            address.regionName?.let { params["regionName"] = it }
            address.postalCode?.let { params["postalCode"] = it }
            address.addressLine1?.let { params["addressLine1"] = it }
            address.addressLine2?.let { params["addressLine2"] = it }
            params["addressType"] = ShippingType.Shipping.type
            // toMap returns a read-only copy, so later changes to params cannot reach the caller.
            return params.toMap()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "generateAddressCreateRequest",
                ex,
                "Checkout"
            )
            return null
        }

    }

    /**
     * Starts the screen that follows a successful Google Pay address validation. For
     * ExpressGooglePay it opens OrderReviewActivity with the validated address, the Google email
     * and token, the card details and the express flags. Any other type falls back to gotoCheckout
     * with the stored basketUrl.
     */
    private fun onGotoCheckout(
        context: AppCompatActivity,
        email: String?,
        token: String?,
        cardType: String?,
        cardLastFour: String?,
        selectedShippingRegionalInfo: ShippingRegionalInfo,
        checkoutType: CheckoutType,
        validatedAddress: ShippingAddress,
        expressShippingAddress: String?
    ) {
        if (checkoutType == CheckoutType.ExpressGooglePay) {
            val intent = Intent(context, OrderReviewActivity::class.java)
            // The phone prefix is stripped using the address's own country code, and copy keeps
            // every other address field as validated.
            val newPhoneNumber = validatedAddress.phoneNumber.removePhoneNumberPrefix(validatedAddress.countryCode)
            intent.putExtra(
                "address",
                validatedAddress.copy(phoneNumber = newPhoneNumber)
            )
            // A null or blank express shipping string is left out of the extras entirely.
            expressShippingAddress?.let { if (it.isNotBlank()) intent.putExtra("express_shipping_address", it) }
            intent.putExtra("googleEmail", email)
            intent.putExtra("googleToken", token)
            intent.putExtra("checkout_redesign_flag", true)
            intent.putExtra(FROM_EXPRESS_CHECKOUT, true)
            intent.putExtra(IS_ADDRESS_EDITABLE, true)
            intent.putExtra(EXPRESS_CHECKOUT_TYPE, "ExpressGooglePay")
            intent.putExtra(EXTRA_CARD_TYPE, cardType)
            intent.putExtra(EXTRA_CARD_LAST_FOUR, cardLastFour)
            // The flow type is recorded before the activity starts.
            MelvoVanAccountManager.setCheckoutFlowType("express google pay")
            context.startActivity(intent)
        } else {
            gotoCheckout(context, selectedShippingRegionalInfo.countryCode, selectedShippingRegionalInfo.postalCode, basketUrl)
        }
    }

    /**
     * Shows the Google Pay address error with two choices. Closing only dismisses and tracks.
     * Proceeding dismisses, tracks and opens the standard checkout with fromExpressCheckout set to
     * true. If newInstance returns null, no dialog appears, but the show event is still tracked.
     */
    private fun onPopupAddressError(
        context: AppCompatActivity,
        selectedShippingRegionalInfo: ShippingRegionalInfo,
        warningContent: String
    ) {
        val expressPayDialog = ExpressPayProceedToSimplePayActDialog.newInstance(warningContent, ExpressPayDataSource.Companion.ExpressPay.GooglePay)?.apply {
            setOnNegativeAction {
                try {
                    // dismissAllowingStateLoss lets the dialog close even after the activity has
                    // saved its state, which a plain dismiss would not allow.
                    this.dismissAllowingStateLoss()
                    trackGooglPayErrorDialogCloseOnCart()
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("checkGooglePayAddress\$onPopupAddressError\$lambda\$0\$0", exception, "Checkout")
                }
            }
            setOnPositiveAction {
                try {
                    this.dismissAllowingStateLoss()
                    trackGooglPayErrorDialogToSimplePayOnCart()
                    // Passing true means the native path opens order review without country, zip
                    // or redesign extras.
                    gotoCheckout(context, selectedShippingRegionalInfo.countryCode, selectedShippingRegionalInfo.postalCode, basketUrl, true)
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("checkGooglePayAddress\$onPopupAddressError\$lambda\$0\$1", exception, "Checkout")
                }
            }
        }
        expressPayDialog?.show(context.supportFragmentManager, "ExpressPayProceedToSimplePayActDialog")
        trackGooglPayErrorDialogShowOnCart()
    }

    /**
     * Handles the address Google Pay returns. A country that differs from the cart's shipping
     * country shows the unsupported-country popup with no API call. Otherwise the address is
     * mapped and validated as "GooglePay". Success opens order review through onGotoCheckout;
     * failure shows up to two validation messages. If mapping returns null, nothing is shown at
     * all.
     */
    fun checkGooglePayAddress(
        context: AppCompatActivity,
        address: JSONObject,
        shippingCountry: ShippingRegionalInfo,
        googlePayEmail: String,
        googlePaymentTokenPayParams: String,
        cardType: String? = null,
        cardLastFour: String? = null
    ) {
        val orderReviewApi: OrderReviewApi = CheckoutKoinContext.get().get()
        // Compares the raw Google Pay countryCode with the selected shipping country. Example:
        // Google Pay returns "SG" while the cart ships to "AE", so the popup appears.
        if (address.optString("countryCode") != shippingCountry.countryCode) {
            val warningContent = GlobalContext.get().get<Application>().getString(R.string.ids_txt_express_googlepay_unsupported)
            // The bullet prefix matches the format of the messages built by
            // makeValidateAddressError and handleAddressError.
            onPopupAddressError(context, shippingCountry, "\u2022 $warningContent")
            return
        }

        mapGooglePayAddress(address)?.let { shippingAddress ->
            orderReviewApi.validateAddress(shippingAddress, "GooglePay")
                .compose(schedulers())
                .subscribe({

                    // No express shipping string is passed here, so order review receives only the
                    // validated address.
                    onGotoCheckout(
                        context,
                        googlePayEmail,
                        googlePaymentTokenPayParams,
                        cardType,
                        cardLastFour,
                        shippingCountry,
                        CheckoutType.ExpressGooglePay,
                        shippingAddress,
                        null
                    )

                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("validate address")
                                .withBundle(
                                    bundleOf(
                                        "validate_status" to "success",
                                        "reason" to "success"
                                    )
                                )
                                .build()
                        )

                }) { e ->
                    val errorString = makeValidateAddressError(e).take(2).joinToString("<br>")
                    // Only the first two messages are shown, joined with "<br>". Example: three
                    // messages "• a", "• b" and "• c" display as "• a<br>• b". The same joined
                    // text is logged as the failure reason.
                    onPopupAddressError(context, shippingCountry, errorString)
                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("validate address")
                                .withBundle(
                                    bundleOf(
                                        "validate_status" to "failure",
                                        "reason" to errorString
                                    )
                                )
                                .build()
                        )
                }
        }
    }

    /**
     * Turns a validation failure into bullet-point messages. An error that is not an HttpException
     * yields one generic retry message. For HTTP errors, the error body is parsed as AddressError
     * and checked against the LANGUAGE_NOT_IN_ENGLISH code mapping. Any match gives one
     * unsupported-character warning; otherwise the per-field messages from handleAddressError are
     * used. Any exception while parsing falls back to the generic message. Each branch reports its
     * own reason label with "Adyen_GooglePay".
     */
    private fun makeValidateAddressError(throwable: Throwable): List<String> {
        val errorList = mutableListOf<String>()
        val context = GlobalContext.get().get<Application>()
        if (throwable is HttpException) {
            try {
                val response = throwable.response()
                // The error body can be read only once, so the string is kept and reused by both
                // parsers below.
                val errorBody = response?.errorBody()?.string()
                val addressError = JacksonUtil.convertJsonStringToJacksonModel(errorBody, AddressError::class.java)
                val languageMapping = PayPalCheckoutViewModelD.LANGUAGE_NOT_IN_ENGLISH
                // Each mapping entry pairs a function that pulls an error list out of AddressError
                // with the code to look for. Entries that find no match drop out through
                // filterNotNull.
                val listMapResult = languageMapping.map { (key, value) ->
                    key.invoke(addressError!!)?.find { it?.code == value }
                }.filterNotNull()
                if (listMapResult.isNotEmpty()) {
                    errorList.add("\u2022 ${context.getString(R.string.ids_txt_express_paypal_warning_sa)}")
                    PayPalCheckoutViewModelD.reportExistTool("unexpectedCharacter", "Adyen_GooglePay")
                } else {
                    // If the body holds no arrays, handleAddressError returns an empty list, and
                    // the popup then gets an empty string.
                    errorList.addAll(handleAddressError(errorBody)!!)
                    PayPalCheckoutViewModelD.reportExistTool("unavailableShippingAddress", "Adyen_GooglePay")
                }
            } catch (ex: Exception) {
                errorList.add("\u2022 ${context.getString(R.string.ids_txt_encountered_problem_please_try)}")
                PayPalCheckoutViewModelD.reportExistTool("failedAddressValidation", "Adyen_GooglePay")

            }
        }else{
            errorList.add("\u2022 ${context.getString(R.string.ids_txt_encountered_problem_please_try)}")
            PayPalCheckoutViewModelD.reportExistTool("failedAddressValidation", "Adyen_GooglePay")
        }

        return errorList
    }

    /**
     * Collects every "message" from every JSON array in the error body, in the order the object's
     * keys iterate. A null body gives an empty list, and values that are not arrays are skipped.
     * Example: {"city":[{"message":"Invalid city"}],"code":400} gives ["• Invalid city"]. An
     * element with no message gives "• ", and a parse error is reported and returns null.
     */
    private fun handleAddressError(errorBody: String?): List<String>? {
        try {
            errorBody ?: return emptyList()
            val warningList = mutableListOf<String>()
            val jsonObject = JSONObject(errorBody)
            jsonObject.keys().forEach { key ->
                val array = jsonObject.optJSONArray(key)
                array?.let {
                    for (index in 0 until array.length()) {
                        warningList.add("\u2022 ${JSONObject(array[index].toString()).optString("message")}")
                    }
                }
            }
            return warningList

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "handleAddressError",
                ex,
                "Checkout"
            )
            return null
        }

    }

    /**
     * Entry point for the cart's checkout button. With nothing selected, it posts a toast and
     * returns before any analytics. With checkout disabled, no screen opens, but the analytics
     * below still run. A logged-in user goes straight to handleCheckoutType. Otherwise login is
     * launched, and after a successful login the checkout types are rebuilt for the cart's country
     * before handleCheckoutType runs.
     */
    fun handleCheckoutButton(
        viewModel: CartSplitShipmentViewModel,
        cartViewState: CartViewState,
        context: AppCompatActivity,
        locationDetail: String? = null,
        completion: (() -> Unit)? = null
    ) {
        try {
            if (cartViewState.selectedQuantity == 0) {
                viewModel.setEvent(
                    CartEvents.CartToastEffect(
                        R.string.ids_txt_havent_selected_any_items,
                        ToastError
                    )
                )
                return
            } else if (!cartViewState.isCartCheckoutDisable) {
                if (MelvoVanAccountManager.isLoggedIn()) {
                    handleCheckoutType(viewModel, cartViewState, context, completion)
                } else {
                    // The message goes to the cart message center before the login screen opens.
                    CartComponents.messageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
                    val loginService: LoginService = GlobalContext.get().get()
                    loginService.launchSecureAction(context, object : LoginCallback {
                        override fun onLoginCallback(isSuccess: Boolean) {
                            try {
                                // A cancelled or failed login stops here, so no checkout starts
                                // and no landing event is logged.
                                if (!isSuccess) return
                                // Runs 500 ms later on the main looper with the cartViewState
                                // captured before login. initCheckoutTypes leaves a single base
                                // type, so handleCheckoutType opens checkout directly unless
                                // something else adds an express type before then.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        try {
                                            initCheckoutTypes(cartViewState.shippingRegionalInfo.countryCode)
                                            handleCheckoutType(viewModel, cartViewState, context, completion)
                                        } catch (ex: Exception) {
                                            HandleExceptionUtils.handleException(
                                                "onLoginCallback\$lambda\$0",
                                                ex,
                                                "Checkout"
                                            )
                                        }

                                    }, 500
                                )
                                // Logged with an OrderReviewActivity intent right after the
                                // delayed task is scheduled, so it comes before that task runs.
                                val loginService: LoginService = GlobalContext.get().get()
                                loginService.logAuthLandingPageDistributionEvent(
                                    Intent(
                                        context,
                                        OrderReviewActivity::class.java
                                    )
                                )
                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onLoginCallback",
                                    ex,
                                    "Checkout"
                                )
                            }

                        }
                    })
                }
            }
            // Reached on the logged-in path, the login-launch path and the disabled-checkout path
            // alike, so proceed-to-checkout is logged even when login is still pending.
            CartTrackingUtils.logoProceedToCheckoutForAB()
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                    .withBundle(
                        bundleOf(
                            "shipment_delivery_type" to cartViewState.getSplitShipmentTrackingType(),
                            "location_detail" to (locationDetail ?: ""),
                            "shipping_destination" to cartViewState.shippingRegionalInfo.countryCode,
                            "country" to MelvoVanAccountManager.getCountryCode()
                        )
                    )
                    .build()
            )

            // Counts distinct level-2 category ids across selected items, not item quantities.
            // Example: item A with [1,2] and item B with [2,3] give {1,2,3}, so the count is 3.
            // Items with null ids are skipped.
            val totalQty = cartViewState.availableLineItems.filter { it.isSelected }.mapNotNull { it.level2PrimaryCategoryIds }.flatten().toHashSet().count()
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_unique_category_count")
                    .withBundle(
                        bundleOf(
                            "value" to totalQty.toFloat()
                        )
                    )
                    .build()
            )

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "handleCheckoutButton",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Chooses between the options drawer and a direct checkout. The drawer needs a total above
     * 0.0, more than one checkout type and no subscription in the cart. Example: {Native,
     * ExpressPaypal} with a total of 25.0 and no subscription opens the drawer; the same cart with
     * a total of 0.0 goes straight to gotoCheckout. On the direct path onSuccess runs right after
     * the activity starts. In the drawer it runs only from a button handler.
     */
    internal fun handleCheckoutType(
        viewModel: CartSplitShipmentViewModel,
        cartViewState: CartViewState,
        context: AppCompatActivity,
        onSuccess: (() -> Unit)?
    ) {
        try {
            val destinationCountry = cartViewState.shippingRegionalInfo.countryCode
            val destinationZipCode = cartViewState.shippingRegionalInfo.postalCode

            val isTotalAmountValid = cartViewState.orderTotalAmount > 0.0
            val enableCheckoutDrawer = checkoutTypes.size > 1 && !cartViewState.hasSubscription()
            if (isTotalAmountValid && enableCheckoutDrawer) {
                popupCheckoutOptions(cartViewState, context, onSuccess)
            } else {
                MelvoVanAccountManager.setCheckoutFlowType("simple checkout")
                gotoCheckout(context, destinationCountry, destinationZipCode, cartViewState.basketUrl)
                // logGAEvent waits for the locker-country lookup, so its tracking may run after
                // onSuccess.
                logGAEvent(cartViewState, viewModel)
                CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
                onSuccess?.invoke()
            }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "handleCheckoutType",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * With a null context nothing happens. Otherwise the order total is sent as its formatted text
     * with the currency symbol removed, and PayPal opens with the CART request point.
     */
    fun expressCheckoutWithPaypal(cartViewState: CartViewState, context: AppCompatActivity?) {
        try {
            if (context != null) {
                CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
                PaypalActivity.openPaypal(
                    PaypalActivity.RequestPoint.CART,
                    context,
                    cartViewState.orderTotalFormat.removeCurrencySymbol()
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "expressCheckoutWithPaypal",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Shows ExpressCheckoutDialog and wires its three buttons: the first to simple checkout, the
     * second to express PayPal, the third to express Google Pay. A surface event is then logged
     * for each express type currently in checkoutTypes. With a null context nothing is shown or
     * logged.
     */
    private fun popupCheckoutOptions(cartViewState: CartViewState, context: AppCompatActivity?, onSuccess: (() -> Unit)? = null) {
        try {
            val destinationCountry = cartViewState.shippingRegionalInfo.countryCode
            val destinationZipCode = cartViewState.shippingRegionalInfo.postalCode

            if (context != null) {
                val expressDialog = DialogFactory.getDialog(ExpressCheckoutDialog::class.java,
                    object : SimpleOnDialogAction() {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            try {
                                // A failure inside this block logs an "express checkout npe "
                                // event instead of reporting. If it fails before the dismiss
                                // below, the dialog stays open and onSuccess is not called.
                                runCatching {
                                    startCheckout("simple checkout")
                                    MelvoVanAccountManager.setCheckoutFlowType("simple checkout")

                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("checkout_button_click")
                                            .withBundle(
                                                bundleOf(
                                                    "label" to "Simple Checkout",
                                                    "inDrawer" to true
                                                )
                                            )
                                            .build()
                                    )

                                    // logEvent below calls startCheckout("simple checkout") again,
                                    // so the timestamp is replaced a few moments after the one set
                                    // at the top of this handler.
                                    gotoCheckout(context, destinationCountry, destinationZipCode, cartViewState.basketUrl)
                                    CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
                                    logEvent(cartViewState)
                                    logSimpleEvent(
                                        AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT,
                                        Bundle().apply {
                                            putString("location_detail", "checkout options drawer")
                                            putString("shipping_destination", destinationCountry)
                                            putString("shipment_delivery_type", cartViewState.getSplitShipmentTrackingType())
                                            // Unlike the other two buttons' proceed events, this
                                            // one carries the USD order total.
                                            putDouble("usd_value", cartViewState.orderTotalInUSD)
                                        }
                                    )

                                    dialogFragment?.dismiss()
                                    onSuccess?.invoke()
                                }.onFailure(
                                    fun(it: Throwable) {
                                        AnalyticsUtil.getInstance()
                                            .logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asName("express checkout npe ")
                                                    .withBundle(
                                                        bundleOf(
                                                            "message" to it.localizedMessage
                                                        )
                                                    )
                                                    .build()
                                            )
                                    }
                                )
                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton1",
                                    ex,
                                    "Checkout"
                                )
                            }

                        }

                        override fun onButton2(dialogFragment: DialogFragment?) {
                            try {
                                startCheckout("Express PayPal")
                                MelvoVanAccountManager.setCheckoutFlowType("express paypal")
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("checkout_button_click")
                                        .withBundle(
                                            bundleOf(
                                                "label" to "Express PayPal",
                                                "inDrawer" to true
                                            )
                                        )
                                        .build()
                                )

                                logExpressCheckout("express paypal", destinationCountry)

                                // trackMaxSubscription already reports its own exceptions; this
                                // extra catch only writes to Timber.
                                try {
                                    trackMaxSubscription(cartViewState)
                                } catch (ex: Exception) {
                                    Timber.d(ex)
                                }


                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                                        .withBundle(
                                            bundleOf(
                                                "shipment_delivery_type" to cartViewState.getSplitShipmentTrackingType(),
                                                "location_detail" to "checkout options drawer",
                                                "shipping_destination" to destinationCountry
                                            )
                                        )
                                        .build()
                                )
                                dialogFragment?.dismiss()
                                CartTrackingUtils.trackCartEndPage()
                                // Under unit tests the PayPal screen and onSuccess are skipped,
                                // while all the tracking above still runs.
                                if (!MelvoVanApplication.get(context).isUnitTest) {

                                    expressCheckoutWithPaypal(cartViewState, context)
                                    onSuccess?.invoke()
                                }

                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton2",
                                    ex,
                                    "Checkout"
                                )
                            }

                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                            try {
                                startCheckout("express google pay")
                                MelvoVanAccountManager.setCheckoutFlowType("express google pay")
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("checkout_button_click")
                                        .withBundle(
                                            bundleOf(
                                                "label" to "Google Pay",
                                                "inDrawer" to true
                                            )
                                        )
                                        .build()
                                )

                                logExpressCheckout("express google pay", destinationCountry)
                                // Logs the cart begin-checkout event with subscription and
                                // discount details for this Google Pay attempt.
                                trackMaxSubscription(cartViewState)

                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                                        .withBundle(
                                            bundleOf(
                                                "shipment_delivery_type" to cartViewState.getSplitShipmentTrackingType(),
                                                "location_detail" to "checkout options drawer",
                                                "shipping_destination" to destinationCountry,
                                            )
                                        )
                                        .build()
                                )
                                CartTrackingUtils.trackCartEndPage()

                                Timber.d("Express GooglePay Init")
                                // orderTotalAmount is in major units. GooglePayUtil.toMinorUnits
                                // converts it, and the init event logs the result as an Int.
                                val amount = cartViewState.orderTotalAmount
                                runCatching {
                                    AnalyticsUtil.getInstance()
                                        .logNewRelicEvent(AnalyticsEvent.Builder()
                                            .asName("express_google_pay_init")
                                                  .withBundle(bundleOf(
                                                      "google_init_amount" to GooglePayUtil.toMinorUnits(amount).toInt(),
                                                      "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                                      "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                                  ))
                                            .build())
                                }

                                // The callback gets a component or null. A component opens the
                                // Google Pay screen with request code 10000. Null only logs a
                                // failure event, and the user sees no further screen from this
                                // path.
                                GooglePayUtil.expressGooglePayInit(context, GooglePayUtil.toMinorUnits(amount), true) {
                                    try {
                                        if (it != null) {
                                            it.startGooglePayScreen(context, 10000)
                                            Timber.d("Express GooglePay Init Success")
                                            runCatching {
                                                AnalyticsUtil.getInstance()
                                                    .logNewRelicEvent(AnalyticsEvent.Builder()
                                                        .asName("express_google_pay_init_status")
                                                        .withBundle(bundleOf(
                                                            "google_init_result" to "start_google_auth_page",
                                                            "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                                            "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                                        ))
                                                        .build())
                                            }
                                        } else {
                                            Timber.d("Express GooglePay Init Failure")
                                            runCatching {
                                                AnalyticsUtil.getInstance()
                                                    .logNewRelicEvent(AnalyticsEvent.Builder()
                                                                          .asName("express_google_pay_init_status")
                                                                          .withBundle(bundleOf(
                                                                              "google_init_result" to "failure_with_no_adyen_component",
                                                                              "get_adyen_method_country" to PreferenceManager.getInstance().countryCode,
                                                                              "get_adyen_method_currency" to PreferenceManager.getInstance().currencyCode
                                                                          ))
                                                                          .build())
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onButton3\$lambda\$8",
                                            ex,
                                            "Checkout"
                                        )
                                    }

                                }
                                // The drawer is dismissed right after init is requested, without
                                // waiting for the callback, and onSuccess is not called on this
                                // path.
                                dialogFragment?.dismiss()
                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton3",
                                    ex,
                                    "Checkout"
                                )
                            }

                        }
                    })
                // The context is an AppCompatActivity, which extends FragmentActivity, so the cast
                // yields it rather than null.
                DialogUtil.showForceDialog(context as? FragmentActivity, expressDialog)

                // Checked after the dialog is shown, so each surface event reflects the set at the
                // moment the drawer opens.
                val isExpressPayPal = checkoutTypes.contains(CheckoutType.ExpressPaypal)
                val isExpressGooglePay = checkoutTypes.contains(CheckoutType.ExpressGooglePay)

                if (isExpressPayPal) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_button_surface")
                            .withBundle(
                                bundleOf("label" to "Express PayPal")
                            )
                            .build()
                    )
                }
                if (isExpressGooglePay) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_button_surface")
                            .withBundle(
                                bundleOf("label" to "Google Pay")
                            )
                            .build()
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "popupCheckoutOptions",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * The bundle is built with a fixed 0.0 value plus the flow label and destination country, then
     * logged as an EXPRESS_CHECKOUT event.
     */
    fun logExpressCheckout(checkoutFlow: String, destination: String) {
        try {
            val bundle = AnalyticsBundleFactory.getExpressCheckoutEvent(0.0, checkoutFlow, destination)
            val event: AnalyticsEvent = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.EXPRESS_CHECKOUT)
                .withBundle(bundle)
                .build()
            AnalyticsUtil.getInstance().logEvent(event)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "logExpressCheckout",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Has three results: true or false from PrepayConfig, or null when the country is null or the
     * lookup throws. gotoNativeCheckout turns the three into different group labels.
     */
    private fun isNativeCheckoutRedesign(shipToCountry: String?): Boolean? {
        return try {
            val prepayConfig: PrepayConfig = CheckoutKoinContext.get().get()
            shipToCountry?.let { prepayConfig.getNativeCheckoutRedesignEnabled(it) }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "isNativeCheckoutRedesign",
                ex,
                "Checkout"
            )
           null
        }

    }

    /**
     * Routes by isNativeCheckout(countryCode). Example: a country it returns true for opens
     * OrderReviewActivity with the redesign flag; any other opens the web-view checkout with
     * basketUrl. fromExpressCheckout only affects the native path.
     */
    fun gotoCheckout(context: Activity?, countryCode: String, zipCode: String?, basketUrl: String?, fromExpressCheckout: Boolean = false) {
        try {
            if (isNativeCheckout(countryCode)) {
                gotoNativeCheckout(context, countryCode, zipCode, fromExpressCheckout, isNativeCheckoutRedesign(countryCode))
            } else gotoLegacyCheckout(context, basketUrl)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "gotoCheckout",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Opens the web-view checkout at Paths.getCheckoutWebviewUrl() with the basket URL and the
     * checkout and sensitive flags. With a null context, startActivity and the transition are
     * skipped.
     */
    private fun gotoLegacyCheckout(context: Activity?, basketUrl: String? = null) {
        try {
            val intent = Intent(context, WebViewCheckoutActivity::class.java)
            intent.putExtra("url", Paths.getCheckoutWebviewUrl())
            intent.putExtra("isCheckout", true)
            intent.putExtra("basketUrl", basketUrl)
            intent.putExtra("isSensitive", true)
            context?.startActivity(intent)
            // Called after startActivity so the fade applies to this transition.
            context?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "gotoLegacyCheckout",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * For a normal checkout it passes country, zip and the redesign flag and group. Group mapping:
     * true gives "redesign", false gives "original" and null gives "off", while the boolean extra
     * is true only for true. An express fallback sends no extras.
     */
    private fun gotoNativeCheckout(context: Activity?, countryCode: String, zipCode: String?,
                                   fromExpressCheckout: Boolean, needCheckoutRedesignFlag: Boolean?) {
        try {
            val intent = Intent(context, OrderReviewActivity::class.java)
            if (!fromExpressCheckout) {
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("checkout_redesign_flag", needCheckoutRedesignFlag == true)
                val group = needCheckoutRedesignFlag?.let { if (it) "redesign" else "original" } ?: "off"
                Timber.i("gotoNativeCheckout group=$group")
                intent.putExtra("checkout_redesign_group", group)
                // A null zip code is left out instead of being stored as null.
                zipCode?.let { intent.putExtra("zipCode", it) }
            }
            context?.startActivity(intent)
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("gotoNativeCheckout", ex, "Checkout")
        }
    }

    /**
     * Tracking for a simple checkout chosen from the drawer. It restarts the session as "simple
     * checkout", logs begin-checkout, the USD experiment value and, when it applies, the
     * free-shipping event. A failure in trackMaxSubscription does not stop the steps after it.
     */
    internal fun logEvent(cartViewState: CartViewState) {
        try {
            startCheckout("simple checkout")
            try {
                trackMaxSubscription(cartViewState)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            logExperimentValue(cartViewState.orderTotalInUSD.toString())
            logFreeShipping(cartViewState)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "logEvent",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Both lambdas passed to getLockerCountries call trackLockerEvent, so the tracking runs
     * whichever of them is invoked. The lookup runs in the view model's scope.
     */
    private fun logGAEvent(cartViewState: CartViewState, viewModel: CartSplitShipmentViewModel) {
        CartUtils.getLockerCountries(viewModel.viewModelScope, {
            trackLockerEvent(cartViewState)
        }, {
            trackLockerEvent(cartViewState)
        })
    }

    /**
     * Same steps as logEvent without the free-shipping check.
     */
    private fun trackLockerEvent(cartViewState: CartViewState) {
        try {
            startCheckout("simple checkout")
            try {
                trackMaxSubscription(cartViewState)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            logExperimentValue(cartViewState.orderTotalInUSD.toString())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "trackLockerEvent",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Logs CART_BEGIN_CHECKOUT with the cart parameters plus extra counts. If getCartParams
     * returns null, the extra puts are skipped and the event is logged with a null bundle.
     * subscribed_items sums quantities of subscribable items that have frequency text. Example:
     * qty 2 with "Every 30 days" and qty 3 not subscribable give 2.
     */
    fun trackMaxSubscription(cartViewState: CartViewState) {
        try {
            val totalAmount = cartViewState.orderTotalAmount
            val bundle = CartTrackingUtils.getCartParams(totalAmount, cartViewState.availableLineItems)
            bundle?.putLong("available_items", cartViewState.selectedQuantity.toLong())
            bundle?.putBoolean("disable_subscription", cartViewState.disableAllSubscriptions)
            bundle?.putLong(
                "subscribed_items",
                cartViewState.availableLineItems.sumOf {
                    if (it.subscribable && it.prodFrequencyText.isNotNullOrBlank()) it.prodQty.toLong() else 0L
                }
            )

            // True when any item that is not quantity-limited has a discount with a special ending
            // message. A null discount list counts as false.
            cartViewState.availableLineItems.any { item: LineItemViewState ->
                item.lineItemDiscounts?.any { line ->
                    line.specialEndingMessage.isNotNullOrBlank() && !item.isLimitProductQty
                } ?: false
            }.let {
                bundle?.putBoolean("specialEndingMessage", it)
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CART_BEGIN_CHECKOUT)
                    .withBundle(bundle)
                    .build()
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "trackMaxSubscription",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Parses the USD total for the LaunchDarkly numeric experiment, logging a parse failure as an
     * exception, then always tries to log BEGIN_CHECKOUT_USD. Example: "45.5" logs origin "45.5"
     * and value 45.5. A null input logs "none" and -1.0.
     */
    private fun logExperimentValue(usdValue: String?) {
        usdValue?.let {
            runCatching {
                it.toDouble().let { doubleValue ->
                    val remoteConfigSource: RemoteConfigSource by KoinJavaComponent.inject(RemoteConfigSource::class.java)
                    LaunchDarklySource.tryGet(remoteConfigSource)?.logNumericExperiment(AnalyticsEvent.EventType.CHECKOUT_AOV.value, doubleValue)
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        }
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_USD)
                    .withBundle(
                        bundleOf(
                            "origin_usd" to (usdValue ?: "none"),
                            "value_usd" to (usdValue?.toDoubleOrNull() ?: -1.0)
                        )
                    )
                    .build()
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "logExperimentValue",
                ex,
                "Checkout"
            )
        }

    }

    /**
     * Counts as meeting free shipping only when the selected method has a non-empty threshold and
     * either is marked free or the free-shipping ratio is at least 100. Example: a ratio of 100
     * logs the event, while a ratio of 80 with isFree false does not. No selected method means no
     * event.
     */
    private fun logFreeShipping(cartViewState: CartViewState) {
        try {
            val isMeetFreeShipping = cartViewState.shippingMethodList?.firstOrNull { shippingMethod -> shippingMethod.isSelected == true }
                ?.takeIf { !it.freeShippingThreshold.isNullOrEmpty() }
                ?.let { shippingMethod ->
                    shippingMethod.isFree == true || (cartViewState.freeShippingRatio ?: 0) >= 100
                } ?: false
            if (isMeetFreeShipping) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.MEET_FREE_SHIPPING)
                        .build()
                )
            }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "logFreeShipping",
                ex,
                "Checkout"
            )
        }
    }

}
