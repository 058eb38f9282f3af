/*
 * Runs one express-checkout session for one of two payment entries, keeping the chosen entry, the
 * shipping address and the editable flag as mutable fields that later callbacks read.
 * checkAvailability first asks the cart API whether the PayPal entry is enabled, then validates
 * the address, then loads the order preview. loadGooglePayData skips those checks and goes
 * straight to the preview. Every path ends in getOrderReview, which fetches the preview and writes
 * it into the view model's UI state through initParseExpressPayOrderReview. onPlaceOrder builds a
 * PlaceOrderModel from that state and posts it; success goes to onPlaceOrderResult and failure to
 * handlePostOrderError. isEditable decides how errors appear: top toasts when true, an express
 * error popup carrying the address and entry when false.
 */
package com.melvovan.mobile.prepay.checkout.revamp.express

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixBackup
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidThreatMetrixBackupEnable
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ClientDetails
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.data.CountryInfo
import com.melvovan.mobile.prepay.api.data.epresspaypal.AddressError
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.model.ExpressCheckout
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PaypalCheckoutFragmentD
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModelD
import com.melvovan.mobile.prepay.checkout.log.logBeginCheckoutForRedesignExpress
import com.melvovan.mobile.prepay.checkout.log.logBeginCheckout as trackBeginCheckout
import com.melvovan.mobile.prepay.checkout.log.logPlaceOrderForRedesignExpress
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CheckoutInterceptChain2
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PreviewAPIError
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.CheckoutItemEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardError
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.prepay.track.logSubtotalAOV
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Handles the Google Pay and PayPal express checkout flows: availability checks,
 * order preview and order placement.
 */
open class ExpressPayDataSource(val viewModel: OrderReviewViewModel) {

    /**
     * The companion only hosts the ExpressPay enum, so callers refer to it as
     * ExpressPayDataSource.ExpressPay.
     */
    companion object {
        /**
         * Each entry has three strings. paymentType is the payment type for the preview and the
         * accountType for place-order. checkoutType is the checkout type for both requests.
         * trackFlow is the checkout_flow or flow value in analytics bundles and the key passed to
         * the intercept chain.
         */
        enum class ExpressPay(val paymentType: String, val checkoutType: String, val trackFlow: String) {
            GooglePay("Adyen_GooglePay", "Google_Pay", "express google pay"),
            PayPal("Braintree_PayPal", "PayPal", "express paypal")
        }
    }

    /**
     * Starts as null and is set by checkAvailability or loadGooglePayData. While it is null,
     * getExpressOrderReview does nothing and the string form of showCheckoutErrorsDialog returns
     * early. It also selects which shipping-address slot in the UI state is read or filled.
     */
    var expressPay: ExpressPay? = null
    /**
     * Used as the fallback when the UI-state slot for the active entry holds no address. It also
     * feeds the error popups and the purchase event.
     */
    var address: ShippingAddress? = null
    /**
     * When true, preview and place-order errors become top toasts, order errors found in a preview
     * do not block the success load state, and the intercept chain runs before placing. When
     * false, errors open the express error popup.
     */
    var isEditable = false
    /**
     * Set the first time the melatonin dialog action is sent, so later preview refreshes on this
     * instance do not send it again.
     */
    var auMelatoninShowed: Boolean = false
    /**
     * Only successful place-order responses are posted here, with status SUCCESS. Failures never
     * reach this LiveData and are handled in handlePostOrderError.
     */
    val onPlaceOrderResult = MutableLiveData<ViewData<PlaceOrderResponse, Throwable>>()
    /**
     * logBeginCheckout logs only while this is true and sets it to false after the first
     * successful log. Nothing in this class sets it back to true.
     */
    var firstFetch = true

    /**
     * Entry point of the PayPal flow. It stores state, records the address in the UI state, then
     * chains the availability check, address validation and preview load through callbacks.
     */
    fun checkAvailability(
        address: ShippingAddress,
        expressPay: ExpressPay,
        isEditable: Boolean
    ) {
        // The fields must be set before setOrderAddress and the async callbacks run, because those
        // read this.expressPay, this.address and this.isEditable rather than the arguments.
        this.expressPay = expressPay
        this.address = address
        this.isEditable = isEditable

        address.let { orderAddress ->
            setOrderAddress(orderAddress)
            // The consumer receives false on a network failure or a parse failure, and true only
            // when the parsed response has enablePayPal == true.
            checkExpressPaypal(Consumer { enable ->
                if (enable) {
                    checkPaypalShippingAddress(orderAddress)
                } else {
                    // The unavailability report always uses the PayPal paymentType, whichever
                    // entry was passed in; the popup in handleP1Error does use the passed entry.
                    reportExist("paymentUnavailable", ExpressPay.PayPal.paymentType)
                    handleP1Error(orderAddress, expressPay)
                }
            })
        }
    }

    /**
     * Turns a relative change on one row into an absolute cart quantity for the pid, summed across
     * all available preview lines with that pid. Example: two lines for pid "12" with quantities 2
     * and 1 give 3. Changing one row from 1 to 4 adds 3, so updateItem is asked for 6.
     */
    open fun updateExpressCheckoutQuantity(
        pid: String,
        currentQuantity: Int,
        targetQuantity: Int,
        callBack: ((Boolean, Throwable?) -> Unit)? = null
    ) {
        // Reads viewModel.orderReviewResult, which initParseExpressPayOrderReview stores. Before
        // any preview has loaded the list is empty and the sum starts from 0.
        val lineItems = (viewModel.orderReviewResult?.getAvailableLineItems()?.filter { it.product?.pid == pid } ?: emptyList())
        val currentExitPidQuantity = lineItems.sumOf { it.quantity ?: 0 }
        val newQuantity = currentExitPidQuantity + (targetQuantity - currentQuantity)
        viewModel.trackUpdateQuantity(pid, newQuantity)
        // A pid that does not parse as an Int skips the update entirely, and callBack is never
        // invoked. The same happens when cartService is null.
        pid.toIntOrNull()?.let {
            viewModel.cartService?.updateItem(
                it,
                newQuantity,
                Module.Checkout
            )
                ?.timeout(30, TimeUnit.SECONDS)
                ?.compose(schedulers())
                ?.subscribe({
                    // On success the drawer and the delete-confirm dialog are closed and the
                    // preview is reloaded with the refresh indicator. The reload is needed so
                    // totals match the new quantity.
                    callBack?.invoke(true, null) // success
                    viewModel.orderDataSource.hideDrawer()
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                    getExpressOrderReview(true)
                }, {
                    // Failure only reports to the caller and closes the confirm dialog. The
                    // preview is not refreshed.
                    callBack?.invoke(false, it) // fail
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                })
        }
    }

    /**
     * Entry point of the GooglePay flow. Unlike checkAvailability it has no availability check and
     * no address validation before loading the preview. Any exception thrown synchronously is
     * logged and swallowed.
     */
    fun loadGooglePayData(
        address: ShippingAddress,
        isEditable: Boolean
    ) {
        try {
            expressPay = ExpressPay.GooglePay
            this.address = address
            this.isEditable = isEditable
            // expressPay is assigned just above, so setOrderAddress fills googleShippingAddress
            // and clears paypalShippingAddress.
            setOrderAddress(address)

            initExpressPayData()

            // this.address was just assigned, so this branch runs. isInitLaunch = true makes an
            // editable-mode preview failure set an Error load state instead of showing a toast.
            this.address?.let { ad ->
                getOrderReview(ad, ExpressPay.GooglePay, isInitLaunch = true)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadGooglePayData", e, "Checkout")
        }
    }

    /**
     * Loads CMS keys for the shipping country and the Adyen payment methods before a preview. It
     * is called on GooglePay load and after PayPal address validation, including the editable
     * failure path. Exceptions are logged, never rethrown.
     */
    private fun initExpressPayData() {
        try {
            viewModel.cmsDataSource.getCmskeyPerCountry(viewModel.shippingCountryCode)
            viewModel.getAydenPaymentMethod(GlobalContext.get().get<Application>())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initExpressPayData", e, "Checkout")
        }
    }

    /**
     * paymentAuthenticationToken comes from the wallet. expressShippingAddressId, when present,
     * replaces the full address in the request.
     */
    fun onPlaceOrder(paymentAuthenticationToken: String, expressShippingAddressId: String?) {
        // Both analytics calls run before the guard, so a repeated tap is still logged even when
        // it places nothing.
        reportGAPlaceOrderClick()
        logPlaceOrderForRedesignExpress() // new flow of ga
        viewModel.showOrderLoading()
        // isPlaceOrderEnable acts as a re-entry guard. A tap while an order is in flight hides the
        // loader and returns. It is cleared just below, and set back to true by placeOrder's
        // doFinally or by an intercept abort.
        if (!viewModel.isPlaceOrderEnable) {
            viewModel.hideOrderLoading()
            return
        }
        viewModel.isPlaceOrderEnable = false

        if (isEditable) {
            // The intercept chain only runs in editable mode. A true result aborts and re-enables
            // the button. A null expressPay passes an empty trackFlow.
            val interceptChain = CheckoutInterceptChain2(expressPay?.trackFlow ?: "")
            if (interceptChain.intercept(viewModel)) {
                // abort place order
                viewModel.isPlaceOrderEnable = true
                viewModel.hideOrderLoading()
                return
            }
        }

        viewModel.showOrderLoadingWithText()
        val domainOfCheckout = PreferenceManager.getInstance().checkoutWebDomain
        val header = System.getProperty("http.agent")
        val locale = MelvoVanAccountManager.getLanguageCode()
        // Browser info uses fixed dimensions 375, 812 and 24 with the account language and the
        // http.agent property, serialized to JSON.
        val browserInfo = BrowserInfo(375, 812, 24, locale, false, header).toJson()
        // Same address choice as getExpressOrderReview: the UI-state slot for the active entry
        // first, then the stored address.
        val expressPayShippingAddress = if (expressPay == ExpressPay.GooglePay) {
            viewModel.uiState.value.googleShippingAddress ?: address
        } else {
            viewModel.uiState.value.paypalShippingAddress ?: address
        }
        // rawTotal from the current preview is sent as expectedOrderTotal. When the server answers
        // PO_ORDER_TOTAL_DO_NOT_MATCH, handlePostOrderError reloads the preview.
        val totalValuePl = viewModel.uiState.value.orderReviewModel?.rawTotal
        val paymentMethod = expressPay?.paymentType
        val threatMetrixSessionID: String? = if (ThreatMetrixUtil.hasThreatMetrixSessionId()) {
            ThreatMetrixUtil.getThreatMetrixSessionId()
        } else {
            null
        }
        // Session id priority: the live ThreatMetrix session, then the backup session when the
        // backup flag is on (logging that the backup was used), otherwise null.
        val finalThreatMetrixSessionId = when {
            threatMetrixSessionID != null -> threatMetrixSessionID
            isAndroidThreatMetrixBackupEnable() -> {
                val session = ThreatMetrixBackup.threatMetrixBackup
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.ThreatMetrix)
                        .withBundle(Bundle().apply {
                            putBoolean(
                                "use_threatmetrix_backup", true
                            )
                            putString(
                                "page_name",
                                PaypalCheckoutFragmentD::class.java.canonicalName
                            )
                        })
                        .build()
                )
                session
            }

            else -> null
        }

        val clientDetails = ClientDetails(
            MelvoVanAccountManager.getLanguageCode(),
            UAUtil.getUserAgent(viewModel.context)
        )

        // The id is logged even when it is null, so a missing session can be seen in logs.
        ThreatMetrixUtil.logThreatMetrixSessionId(
            PaypalCheckoutFragmentD::class.java.canonicalName,
            "get",
            finalThreatMetrixSessionId
        )

        // shippingAddress is only included when expressShippingAddressId is null or empty. With an
        // id, the id alone identifies the address.
        val parameters = PlaceOrderModel(
            accountType = paymentMethod,
            expectedOrderTotal = totalValuePl?.toString(),
            externalAffiliate = getPartnerizeId(),
            hostUrl = domainOfCheckout,
            sendProductReview = true,
            shippingAddressId = expressShippingAddressId,
            shippingAddress = expressPayShippingAddress.takeIf { expressShippingAddressId.isNullOrEmpty() },
            shippingServiceId = viewModel.uiState.value.orderReviewModel?.shippingMethod?.serviceID?.toString(),
            threatMetrixId = finalThreatMetrixSessionId,
            browserInfo = browserInfo,
            paymentAuthenticationToken = paymentAuthenticationToken,
            clientDetails = clientDetails,
        )
        placeOrder(parameters)
    }

    /**
     * Builds "<affiliatePlatform>-<partnerizeId>"; for example platform "p" and id "42" give
     * "p-42". It returns null when there is no id or when lookup throws.
     */
    private fun getPartnerizeId(): String? {
        return try {
            viewModel.productService.getPartnerizeId()
                ?.let { partnerizeId ->
                    "${PreferenceManager.getInstance().affiliatePlatform}-$partnerizeId"
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartnerizeId", e, "Checkout")
            null
        }
    }

    /**
     * Only the GooglePay entry logs PLACE_ORDER here; for PayPal this method logs nothing.
     */
    private fun reportGAPlaceOrderClick() {
        try {
            if (expressPay == ExpressPay.GooglePay) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                        .withBundle(
                            Bundle().apply {
                                putString(
                                    "checkout_flow",
                                    expressPay?.trackFlow
                                )
                            }
                        )
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportGAPlaceOrderClick", e, "Checkout")
        }
    }

    /**
     * Captures address, expressPay and the current preview when called, so the success logging
     * describes the order that was placed even if those fields change meanwhile. The returned true
     * is not read by onPlaceOrder.
     */
    private fun placeOrder(model: PlaceOrderModel): Boolean {
        val address = this@ExpressPayDataSource.address
        val expressPay = expressPay
        val originalResponse = viewModel.uiState.value.orderReviewModel
        val currentApi = CheckoutKoinContext.get().get<OrderReviewApi>()

        currentApi.postPlaceOrder(model, checkoutType = expressPay?.checkoutType)
            .compose(schedulers())
            .doFinally {
                // doFinally runs after both success and error, so the button is always re-enabled
                // and the loader hidden once the request ends.
                viewModel.isPlaceOrderEnable = true
                viewModel.hideOrderLoading()
            }
            .subscribe(
                { response ->
                    onPlaceOrderResult.postValue(ViewData(ViewData.Status.SUCCESS, response))

                    // The purchase report and NewRelic logging run after the result is posted.
                    // After that the checkout session is reset and the USD-adjusted subtotal is
                    // logged.
                    viewModel.reportPurchaseEvent(response!!)
                    logNewRelicEvent(expressPay, address, originalResponse, response)

                    NewRelicProvider.resetCheckoutSession() // once success, reset checkout session
                    // log subtotal aov
                    logSubtotalAOV(response.adjustedSubtotalInUsd)
                },
                { throwable ->
                    handlePostOrderError(throwable!!)
                }
            )
        return true
    }

    /**
     * Builds the purchase bundle synchronously. It then asks productService for preload hit-rate
     * data on the preview's pids and logs "checkout_purchase" inside that callback, with the
     * hit-rate data merged in. Exceptions at either stage are logged separately.
     */
    private fun logNewRelicEvent(
        expressPay: ExpressPay?,
        address: ShippingAddress?,
        originalResponse: OrderReviewModel?,
        response: PlaceOrderResponse?
    ) {
        try {
            val bundle = Bundle().apply {
                putString("flow", expressPay?.trackFlow)
                putString("shipping_country", address?.countryCode)
                putString("shipping_carrier", originalResponse?.shippingMethod?.serviceName)
                putString("payment_method", expressPay?.paymentType)
                // isASOrder and unavailable_items are always false and 0 in the express flow.
                putBoolean("isASOrder", false)
                putInt("unavailable_items", 0)

                putString("shipping_carrier_type", response?.shippingMethod?.serviceType)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putString(
                    "device_country",
                    LocaleUtil.getSystemLanguageAndCountry(viewModel.context)?.second
                )

                putString("transaction_id", response?.orderNumber)
                response?.isNewCustomer?.let { newCustomer ->
                    putBoolean("new_customer", newCustomer)
                }
                // Duration is seconds since the recorded begin-checkout time. For example, a
                // 45,500 ms gap is logged as 45.5.
                putDouble(
                    "duration",
                    (System.currentTimeMillis() - CheckoutUtils.beginCheckoutTimestamp) / 1000.0
                )
                putString("initial_flow", CheckoutUtils.initialFlow)
                putString("host", PreferenceManager.getInstance().checkoutWebDomain)
                putString("currency", MelvoVanAccountManager.getCurrencyCode())
                putDouble("value", response?.grandTotal ?: 0.0)
            }
            val productService = viewModel.productService
            // Pids that do not parse as Int are dropped. A null preview gives an empty list.
            val currentPids = originalResponse?.getAvailableLineItems()?.mapNotNull { it.product?.pid?.toIntOrNull() } ?: emptyList<Int>()
            productService.getPreloadHitRateForProducts(currentPids) { preloadEvent ->
                try {
                    bundle.putAll(preloadEvent)
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_purchase")
                            .withBundle(bundle)
                            .build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("logNewRelicEvent\$lambda\$2", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logNewRelicEvent", e, "Checkout")
        }
    }

    /**
     * Only an HttpException body is parsed into PlaceOrderError. Other throwables, or a body that
     * fails to parse, leave it null, and the generic message path is used.
     */
    private fun handlePostOrderError(throwable: Throwable) {
        val placeOrderError = (throwable as? HttpException)
            ?.response()
            ?.errorBody()
            ?.string()
            ?.let { jsonString ->
                runCatching {
                    Gson().fromJson(jsonString, PlaceOrderError::class.java) // parse error
                }.getOrNull()
            }

        // PLACE_ORDER_ERROR is logged only when the body parsed. It includes the session id as
        // customerId.
        placeOrderError?.run {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .withBundle(Bundle().apply {
                        putString("code", errorCode)
                        putString("status", status)
                        putString("error_message", errorMessage)
                        putString("customerId", MelvoVanAccountManager.getSessionID())
                    }).asType(AnalyticsEvent.EventType.PLACE_ORDER_ERROR)
                    .build()
            )
        }

        // order total changed: show the message and refresh the preview
        if (placeOrderError?.errorCode == "PO_ORDER_TOTAL_DO_NOT_MATCH") {
            // The total-mismatch message is always shown as a top toast, whatever isEditable is.
            // The preview is then reloaded without the refresh indicator so the new total is
            // displayed.
            placeOrderError.errorMessage?.let {
                viewModel.actionctionDelegate?.invoke(CheckoutAction.ShowToastMessageOnTop(it, ToastError))
            }
            getExpressOrderReview(false)
        } else {
            // normal error
            placeOrderError?.errorMessage?.takeIf(String::isNotBlank)?.let {
                // A blank or missing server message falls back to the generic network message
                // derived from the throwable.
                showErrorToastOrDialog(it)
            } ?: showErrorToastOrDialog(throwable)
        }

        // E_EXPRESS_PLACEORDER_FAIL is logged for every failure, with the throwable's
        // localizedMessage in the errorCode field.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_PLACEORDER_FAIL)
                .withBundle(Bundle().apply {
                    putString("name", expressPay?.paymentType)
                    putString("errorCode", throwable.localizedMessage)
                })
                .build()
        )
    }

    /**
     * Converts the throwable to its generic network message and routes it through the String
     * overload.
     */
    private fun showErrorToastOrDialog(throwable: Throwable) {
        try {
            val errorMessage = throwable.getGenericNetworkErrorMessage()
            showErrorToastOrDialog(errorMessage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorToastOrDialog", e, "Checkout")
        }
    }

    /**
     * In editable mode this is a top toast. Otherwise a single message becomes one bullet ("•
     * msg") in the checkout error dialog.
     */
    private fun showErrorToastOrDialog(errorMessage: String) {
        try {
            if (isEditable) {
                viewModel.actionctionDelegate?.invoke(CheckoutAction.ShowToastMessageOnTop(errorMessage, ToastError))
            } else {
                val errorMessages = listOf(errorMessage)
                showCheckoutErrorsDialog(errorMessages.toMiddleContent())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorToastOrDialog", e, "Checkout")
        }
    }

    /**
     * Returns without showing anything until both address and expressPay are set. The cancel
     * button is shown by default.
     */
    private fun showCheckoutErrorsDialog(errorMessages: String?, showCancelBtn: Boolean = true) {
        try {
            val address = address ?: return
            val currentExpressPay = expressPay ?: return
            viewModel.actionctionDelegate?.invoke(
                CheckoutAction.ExpressCheckoutErrorPopup(errorMessages, address, currentExpressPay, showCancelBtn)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCheckoutErrorsDialog", e, "Checkout")
        }
    }

    /**
     * The country comes from SharedShippingRegionalInfo when set, otherwise from the account. The
     * response body is read as a string and parsed with Gson into ExpressCheckout.
     */
    private fun checkExpressPaypal(consumer: Consumer<Boolean>) {
        val country = SharedShippingRegionalInfo.countryCode ?: MelvoVanAccountManager.getCountryCode()
        CartComponents.domainManager.cartApiV2.enableExpressCheckout(country)
            ?.compose(schedulers())
            ?.subscribe({
                it?.run {
                    val json = string()
                    runCatching {
                        val checkout: ExpressCheckout? = Gson().fromJson(json, ExpressCheckout::class.java)
                        consumer.accept(checkout?.enablePayPal == true)
                    }.onFailure {
                        AnalyticsUtil.getInstance().logException(it)
                        consumer.accept(false)
                    }
                }
            }, {
                // A request error is logged and reported as unavailable, so the caller takes the
                // P1 path.
                AnalyticsUtil.getInstance().logException(it)
                consumer.accept(false)
            })
    }

    /**
     * Shows the unsupported-PayPal text as a single bullet in the express error popup.
     */
    private fun handleP1Error(address: ShippingAddress, expressPay: ExpressPay) {
        try {
            val errorMsg = "• ${viewModel.context.getString(R.string.ids_txt_express_paypal_unsupported)}"
            showErrorPopup(errorMsg, address, expressPay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleP1Error", e, "Checkout")
        }
    }

    /**
     * Runs only when the address has a country code; otherwise nothing happens and no preview
     * loads. The request always sends checkoutType "Paypal".
     */
    private fun checkPaypalShippingAddress(address: ShippingAddress) {
        address.countryCode?.let {
            CheckoutKoinContext.get().get<OrderReviewApi>()
                .validateAddress(address, checkoutType = "Paypal")
                .compose(schedulers())
                .subscribe(
                    {
                        // Valid address: load payment data, then the first preview.
                        initExpressPayData()
                        getOrderReview(address, ExpressPay.PayPal, isInitLaunch = true)
                    },
                    { throwable ->
                        if (isEditable) {
                            // Editable failure: up to two messages extracted from the HTTP error
                            // body are joined. If there are none, the generic message is used
                            // instead.
                            val errorMessage = throwable
                                .takeIf { it is HttpException }
                                ?.let { http -> http as HttpException }
                                ?.response()
                                ?.errorBody()
                                ?.string()
                                ?.let { errorBody ->
                                    runCatching {
                                        extractAddressErrorMessages(errorBody)
                                    }.getOrNull()?.take(2)?.toMiddleContent()
                                }
                            if (!errorMessage.isNullOrBlank()) {
                                showErrorToastOrDialog(errorMessage)
                            } else {
                                showErrorToastOrDialog(throwable!!)
                            }
                            // Even after the error the flow continues. The state is flagged, the
                            // address book opens with this address, and the preview still loads,
                            // so the user can fix the address on the page.
                            viewModel.setState { copy(isExpressAddressValidateError = true) }
                            AddressModalEffects.showAddressBook(address.toAddress())
                            initExpressPayData()
                            getOrderReview(address, ExpressPay.PayPal, isInitLaunch = true)
                        } else {
                            // Non-editable failure: makeValidateAddressError chooses which popup
                            // text to show.
                            makeValidateAddressError(throwable!!, ExpressPay.PayPal.paymentType, address, ExpressPay.PayPal)
                        }
                    }
                )
        }
    }

    /**
     * Reloads the preview for the current entry using the UI-state address slot, falling back to
     * the stored address. It does nothing until both an address and expressPay exist.
     */
    fun getExpressOrderReview(showLeaf: Boolean, isInitLaunch: Boolean = false) {
        val targetAddress = if (expressPay == ExpressPay.GooglePay) {
            viewModel.uiState.value.googleShippingAddress ?: address
        } else {
            viewModel.uiState.value.paypalShippingAddress ?: address
        }
        targetAddress?.let { ad ->
            expressPay?.let { ep ->
                getOrderReview(ad, ep, showLeaf = showLeaf, isInitLaunch = isInitLaunch)
            }
        }
    }

    /**
     * A null countryInfo saves an empty locker list and passes nulls for the zip-code map and
     * one-locker list.
     */
    private fun saveLockerCountries(countryInfo: CountryInfo?) {
        try {
            val lockerCountries: List<String> = countryInfo?.lockerCountryList ?: arrayListOf()
            CheckoutEvents.saveLockerCountriesData(lockerCountries)
            CheckoutEvents.saveZipCodeMap(countryInfo?.defaultZipCode)
            CheckoutEvents.saveOneLockerCountries(countryInfo?.oneLockerServiceCountryList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveLockerCountries", e, "Checkout")
        }
    }

    /**
     * Runs in viewModelScope. The locker-country step suspends, and the preview request itself is
     * an Rx subscription.
     */
    private fun getOrderReview(
        address: ShippingAddress,
        expressPay: ExpressPay,
        showLeaf: Boolean = false,
        isInitLaunch: Boolean = false
    ) {
        viewModel.viewModelScope.launch {
            // Country info is fetched only while the locker cache is empty, with a 15-second
            // limit. A timeout or failure yields null, which saves an empty list.
            if (CheckoutEvents.lockerCountries.isNullOrEmpty()) {
                val countryInfo = runCatching {
                    withTimeout(15000L) {
                        CheckoutKoinContext.get().get<ShippingMethodApi>().getCountryAddressInfo()
                    }
                }.getOrNull()
                saveLockerCountries(countryInfo)
            }

            // Without a country code the coroutine ends here. No preview request is made and the
            // refresh indicator is untouched.
            val addressCountryCode = address.countryCode ?: return@launch
            val currentAddress = address
            val currentExpressPay = expressPay
            if (showLeaf) viewModel.orderReviewUIEffectState.setRefreshing()
            CheckoutKoinContext.get().get<OrderReviewApi>()
                .getOrderReview(
                    addressCountryCode,
                    currentAddress.postalCode.orEmpty(),
                    currentExpressPay.paymentType,
                    currentExpressPay.checkoutType,
                    currentAddress.regionName,
                    currentAddress.addressLine1,
                    currentAddress.city,
                    shippingServiceId = viewModel.uiState.value.orderShippingServiceId
                )
                .compose(schedulers())
                .subscribe({ data ->
                    if (data.rawTotal == null || data.rawTotal == 0.0) {
                        // A null or 0.0 rawTotal is treated as an unusable preview. The KSA and
                        // non-KSA selections reset to -1 and the view model creates an address and
                        // redirects.
                        viewModel.orderReviewUIEffectState.setRefreshed()
                        viewModel.orderReviewEffect.setKsaSelected(-1)
                        viewModel.orderReviewEffect.setNonKsaSelected(-1)
                        viewModel.createAddressAndRedirect(currentAddress)
                    } else {
                        logBeginCheckout(data, currentExpressPay, currentAddress.countryCode)
                        PreferenceManager.getInstance().setBooleanValue(
                            "checkout_isNewCustomer",
                            data.isNewCustomer ?: false
                        )
                        // State parsing runs in its own coroutine, so the error logging and
                        // dialogs below do not wait for it.
                        viewModel.viewModelScope.launch {
                            initParseExpressPayOrderReview(currentAddress, data, expressPay = currentExpressPay)
                        }
                        logCartErrors(data.cartErrors)
                        logCheckoutErrors(data.checkoutErrors)
                        // Non-editable mode shows only the first problem found, in this order:
                        // cart errors, checkout errors, missing shipping method. Editable mode
                        // only logs them.
                        if (!isEditable) {
                            if (!data.cartErrors.isNullOrEmpty()) {
                                showCartErrorsDialog(data.cartErrors, currentAddress, currentExpressPay)
                            } else if (!data.checkoutErrors.isNullOrEmpty()) {
                                showCheckoutErrorsDialog(data.checkoutErrors, currentAddress, currentExpressPay)
                            } else if (data.shippingMethod == null) {
                                // A missing shipping method opens the checkout error dialog with
                                // an empty message.
                                showCheckoutErrorsDialog("")
                            }
                        }
                        viewModel.orderReviewUIEffectState.setRefreshed()
                    }
                }, {
                    viewModel.orderReviewUIEffectState.setRefreshed()
                    // Every preview failure is reported as networkError. Non-editable shows the
                    // warning popup. Editable shows an Error load state on the first launch,
                    // otherwise a top toast.
                    reportExist("networkError", currentExpressPay.paymentType)
                    if (!isEditable) {
                        val errorMsg = "• ${viewModel.context.getString(R.string.ids_txt_express_paypal_warning_body)}"
                        handleP4Error(errorMsg, currentAddress, currentExpressPay)
                    } else {
                        if (isInitLaunch) {
                            val error = PreviewAPIError("Preview", it!!)
                            viewModel.setState { copy(loadState = DataState.Error(error)) }
                        } else {
                            viewModel.actionctionDelegate?.invoke(
                                CheckoutAction.ShowToastMessageOnTop(it!!.getGenericNetworkErrorMessage(), ToastError)
                            )
                        }
                    }
                })
        }
    }

    /**
     * Logs begin-checkout in both the old and the new analytics formats, once per instance, on the
     * first preview with a nonzero total.
     */
    private fun logBeginCheckout(
        order: OrderReviewModel,
        expressPay: ExpressPay,
        countryCode: String?
    ) {
        try {
            if (firstFetch) {
                val trackFlow = if (expressPay == ExpressPay.GooglePay) ExpressPay.GooglePay.trackFlow else ExpressPay.PayPal.trackFlow
                // Falls back to the account country when the address has none.
                val address = (countryCode ?: MelvoVanAccountManager.getCountryCode())!!
                trackBeginCheckout(order, trackFlow, address)
                // new flow of ga
                logBeginCheckoutForRedesignExpress(
                    orderReviewModel = order,
                    shippingCountry = address,
                    checkoutFlow = trackFlow
                )
                firstFetch = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logBeginCheckout", e, "Checkout")
        }
    }

    /**
     * A null error list becomes an empty message. Otherwise up to two distinct non-blank messages
     * are shown in the popup.
     */
    private fun showCartErrorsDialog(
        errors: List<CartErrorsItem?>?,
        address: ShippingAddress,
        expressPay: ExpressPay
    ) {
        try {
            val messages = errors?.map { it?.errorMessage }?.toMiddleContent() ?: ""
            showErrorPopup(messages, address, expressPay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCartErrorsDialog", e, "Checkout")
        }
    }

    /**
     * Each non-null cart error message is sent as its own express_paypal_failed event.
     */
    private fun logCartErrors(errors: List<CartErrorsItem?>?) {
        try {
            errors?.forEach { e ->
                e?.errorMessage?.let { logFailedReason("have cart error", it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logCartErrors", e, "Checkout")
        }
    }

    /**
     * Same popup path as cart errors, for checkout error items.
     */
    private fun showCheckoutErrorsDialog(
        errors: List<CheckoutErrorsItem?>?,
        address: ShippingAddress,
        expressPay: ExpressPay
    ) {
        try {
            val messages = errors?.map { it?.errorMessage }.toMiddleContent()
            showErrorPopup(messages, address, expressPay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCheckoutErrorsDialog", e, "Checkout")
        }
    }

    private fun logCheckoutErrors(errors: List<CheckoutErrorsItem?>?) {
        try {
            errors?.forEach { e ->
                e?.errorMessage?.let { logFailedReason("have checkout error", it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logCheckoutErrors", e, "Checkout")
        }
    }

    /**
     * A null detail is sent as "none".
     */
    private fun logFailedReason(reason: String, errorDetail: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("express_paypal_failed")
                    .withBundle(Bundle().apply {
                        putString("reason", reason)
                        putString("error_detail", errorDetail ?: "none")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logFailedReason", e, "Checkout")
        }
    }

    /**
     * Chooses the popup text for a failed non-editable PayPal address validation and reports the
     * matching reason.
     */
    private fun makeValidateAddressError(
        throwable: Throwable,
        paymentType: String,
        address: ShippingAddress,
        expressPay: ExpressPay
    ) {
        fun handleGeneralValidateError() {
            reportExist("failedAddressValidation", paymentType)
            handleP2Error("• ${viewModel.context.getString(R.string.ids_txt_encountered_problem_please_try)}", address, expressPay)
        }

        // A non-HTTP failure has no body to inspect, so the general try-again message is used.
        if (throwable !is HttpException) {
            handleGeneralValidateError()
            return
        }

        try {
            val errorBody = throwable.response()?.errorBody()?.string()
            val error = JacksonUtil.convertJsonStringToJacksonModel(
                errorBody,
                AddressError::class.java
            )
            var hasNotInEngOne = false
            // Each pair is a field accessor on AddressError and an error code. The first field
            // whose list contains that code shows the language warning and stops the loop, so only
            // one popup appears.
            if (PayPalCheckoutViewModelD.LANGUAGE_NOT_IN_ENGLISH.isNotEmpty()) {
                for ((kColumn, inEngStr) in PayPalCheckoutViewModelD.LANGUAGE_NOT_IN_ENGLISH) {
                    if (kColumn.invoke(error!!)?.any { it?.code == inEngStr } == true) {
                        handleP2Error("• ${viewModel.context.getString(R.string.ids_txt_express_paypal_warning_sa)}", address, expressPay)
                        reportExist("unexpectedCharacter", paymentType)
                        hasNotInEngOne = true
                        break
                    }
                }
            }
            // With no language match, the field messages from the body are shown and the reason is
            // unavailableShippingAddress.
            if (!hasNotInEngOne) {
                handleAddressError(errorBody, address, expressPay)
                reportExist("unavailableShippingAddress", paymentType)
            }
        } catch (e: Exception) {
            // Any exception while reading or parsing the body falls back to the general message.
            handleGeneralValidateError()
        }
    }

    /**
     * Joins up to two distinct, non-blank messages as bullet lines separated by `<br>`.
     */
    fun List<String?>?.toMiddleContent(): String? {
        // A null receiver gives "". Order of first appearance is kept. Example: ["a", null, "a",
        // "b", "c"] gives "• a<br>• b". A thrown exception is logged and returns null.
        return try {
            this?.filter { !it.isNullOrBlank() }
                ?.toSet()
                ?.take(2)
                ?.joinToString("<br>") { "• $it" }
                ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toMiddleContent", e, "Checkout")
            null
        }
    }

    /**
     * A null body shows nothing. If extraction returns null, the resulting exception switches to
     * the general try-again popup.
     */
    private fun handleAddressError(errorBody: String?, address: ShippingAddress, expressPay: ExpressPay) {
        try {
            errorBody?.let { body ->
                try {
                    showErrorPopup(extractAddressErrorMessages(body)!!.toMiddleContent(), address, expressPay)
                } catch (e: Exception) {
                    handleP2Error("• ${viewModel.context.getString(R.string.ids_txt_encountered_problem_please_try)}", address, expressPay)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAddressError", e, "Checkout")
        }
    }

    /**
     * Collects the "message" of every object in every array-valued top-level key. Example:
     * {"city":[{"message":"Required"}]} gives ["Required"]. Keys whose values are not arrays are
     * skipped. An entry without "message" adds "", which toMiddleContent later drops. Invalid JSON
     * returns null.
     */
    private fun extractAddressErrorMessages(errorBody: String): List<String>? {
        return try {
            val errorsList = arrayListOf<String>()
            val json = JSONObject(errorBody)
            json.keys().forEach { key ->
                json.optJSONArray(key)?.run {
                    for (i in 0 until length()) {
                        val msg = JSONObject(get(i).toString()).optString("message")
                        errorsList.add(msg)
                    }
                }
            }
            errorsList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractAddressErrorMessages", e, "Checkout")
            null
        }
    }

    /**
     * Wraps showErrorPopup with its own exception label. handleP4Error is the same call under a
     * different label.
     */
    private fun handleP2Error(errorMessage: String, address: ShippingAddress, expressPay: ExpressPay) {
        try {
            showErrorPopup(errorMessage, address, expressPay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleP2Error", e, "Checkout")
        }
    }

    private fun handleP4Error(errorMessage: String, address: ShippingAddress, expressPay: ExpressPay) {
        try {
            showErrorPopup(errorMessage, address, expressPay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleP4Error", e, "Checkout")
        }
    }

    /**
     * The popup always has a cancel button and carries the address and entry so the dialog can act
     * on them.
     */
    private fun showErrorPopup(errorMessage: String?, address: ShippingAddress, expressPay: ExpressPay) {
        try {
            val action = CheckoutAction.ExpressCheckoutErrorPopup(errorMessage, address, expressPay, true)
            viewModel.actionctionDelegate?.invoke(action)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorPopup", e, "Checkout")
        }
    }

    /**
     * Delegates to PayPalCheckoutViewModelD.reportExistTool; exceptions are logged and swallowed.
     */
    private fun reportExist(reason: String, currentPayment: String) {
        try {
            PayPalCheckoutViewModelD.reportExistTool(reason, currentPayment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportExist", e, "Checkout")
        }
    }

    /**
     * Fills only the slot for the current expressPay and clears the other; a null expressPay
     * clears both. The copy is built from the state read before setState, not from the lambda
     * receiver.
     */
    private fun setOrderAddress(address: ShippingAddress) {
        val orderState = viewModel.uiState.value
        viewModel.setState {
            orderState.copy(
                googleShippingAddress = if (expressPay == ExpressPay.GooglePay) address else null,
                paypalShippingAddress = if (expressPay == ExpressPay.PayPal) address else null,
            )
        }
    }

    /**
     * Writes a preview into the view model: the raw model, gift cards, the new-customer flag, then
     * one setState that rebuilds summary, ship-to, payment and address fields.
     */
    internal fun initParseExpressPayOrderReview(
        address: ShippingAddress,
        originalResponse: OrderReviewModel,
        resetLastPreview: Boolean = false,
        expressPay: ExpressPay?
    ) {
        // orderReviewResult is the source updateExpressCheckoutQuantity reads when it sums line
        // quantities.
        viewModel.orderReviewResult = originalResponse
        viewModel.makeGiftCard(originalResponse.giftCards)
        viewModel.trackABISNewCustomerForBeginCheckout()
        PreferenceManager.getInstance().setBooleanValue(
            "checkout_isNewCustomer", originalResponse.isNewCustomer == true
        )

        val subtotalData = viewModel.makeOrderSummaryViewState(originalResponse)
        val orderStateInstance = viewModel.uiState.value
        // Ship-to flags use the preview address's country first, then the view model's shipping
        // country.
        val useCountryCodeInAddress = originalResponse.shippingAddress?.countryCode ?: viewModel.shippingCountryCode

        val hasOrderErrors = !originalResponse.cartErrors.isNullOrEmpty() ||
            !originalResponse.checkoutErrors.isNullOrEmpty() ||
            originalResponse.shippingMethod == null
        viewModel.setState {
            // In non-editable mode with order errors, the previous load state is kept because
            // getOrderReview shows an error popup instead. Otherwise the load state becomes
            // Success.
            val initialLoad = if (!isEditable && hasOrderErrors) {
                loadState
            } else {
                DataState.Success("Succeed")
            }
            orderStateInstance.copy(
                loadState = initialLoad,
                orderTotal = originalResponse.total,
                popupData = PopupData(showAS = false, timeStamp = System.currentTimeMillis()),
                orderReviewModel = originalResponse,
                lastOrderReviewModel = if (resetLastPreview) null else this.orderReviewModel,
                shipToData = this.shipToData?.copy(
                    isILFlow = OrderReviewViewModel.shouldUseILFlow(useCountryCodeInAddress),
                    isOneLockerCountry = viewModel.isInOneLockerCountry(useCountryCodeInAddress),
                    isMergeOrKSA = viewModel.isMergeOrKsa(),
                    isKSA = viewModel.isEnableSplitShipment(),
                    countryCode = useCountryCodeInAddress,
                    saTransactionShowControl = viewModel.saTransactionShowControl(),
                    shippingList = originalResponse.shippingMethods?.mapNotNull { it?.toShippingMethodModel() } ?: emptyList()
                ),
                orderSummary = subtotalData ?: orderSummary,
                selectedPaymentType = this.selectedPaymentType.copy(cardErrorData = originalResponse.getCardError()),
                isSubscription = originalResponse.subscribable == true,
                giftCards = viewModel.giftCardSession?.uiGiftCards?.value.orEmpty(),
                selectGiftCardsNumber = viewModel.giftCardSession?.selectedGiftCardIds?.value?.size ?: 0,
                googleShippingAddress = if (expressPay == ExpressPay.GooglePay) address else null,
                paypalShippingAddress = if (expressPay == ExpressPay.PayPal) address else null,
            )
        }

        // The melatonin dialog action is sent at most once per instance, and only when the new
        // state asks for it.
        if (!auMelatoninShowed && viewModel.uiState.value.showMelatoninDialog()) {
            auMelatoninShowed = true
            viewModel.actionctionDelegate?.invoke(
                CheckoutAction.AuMelatoninProductDialog(CheckoutAction.DummyAction) // this trigger the dialog showing
            )
        }

        // Ends the page-load timing for the order-review request after each parse, including
        // refreshes.
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.CheckoutPageLoadData,
            System.currentTimeMillis(),
            OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview
        )
        // The CMS reload runs after setState so needRefreshCms sees the updated country.
        if (viewModel.uiState.value.needRefreshCms()) {
            // Call CMS API after updating state to load selected country data
            viewModel.cmsDataSource.getCmskeyPerCountry(viewModel.shippingCountryCode)
        }
    }

}
