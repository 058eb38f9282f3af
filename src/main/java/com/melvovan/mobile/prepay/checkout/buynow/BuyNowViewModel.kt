/*
 * Runs checkout for a single product bought straight away, on top of the general order review view
 * model, by overriding its hooks so that every preview and order request carries this model's own
 * productId and quantity. Quantity changes ask for a new preview, and parseOrderReview then takes
 * the quantity and the free-shipping text from the server's answer. placeOrder logs analytics,
 * blocks repeated taps with isPlaceOrderEnable, runs the intercept chain and then branches on the
 * payment account type. The Google Pay branch ends later in completeGooglePayInit, while PayPal
 * and other types go to payPalPlaceOrder or realPostPlaceOrder. productId must be set before any
 * preview or order request, and the companion holds stateless checks that other code can call
 * without an instance.
 */
package com.melvovan.mobile.prepay.checkout.buynow

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.CheckoutServiceImpl
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.ClientDetails
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.api.RealtimeProduct
import com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.log.toBundle
import com.melvovan.mobile.prepay.checkout.orderreview.domain.GetPreviewSource
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.CheckoutInterceptChain
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.AccountsPay
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.ShippingType
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * All five services are passed unchanged to OrderReviewViewModelR, and this class keeps none of
 * them itself; shippingService in openAddressBook is the base class's member.
 */
class BuyNowViewModel(
    orderReviewService: IOrderReviewService,
    cartService: ICheckoutCartService,
    shippingService: IShippingAddressServicePrepay,
    productService: ProductService,
    paymentMethodService: IPaymentMethodService
) :
    OrderReviewViewModelR(
        orderReviewService,
        cartService,
        shippingService,
        productService,
        paymentMethodService
    ) {
    /**
     * Read by getOrderReview and realPostPlaceOrder, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Starts at 1 and is changed locally by the increment and decrement overrides; after each
     * preview, parseOrderReview replaces it with the quantity the server returned.
     */
    var quantity: Int = 1
    /**
     * One-shot flag: trackBeginCheckoutIfNeeded clears it before logging, so BEGIN_CHECKOUT is
     * sent at most once for each instance.
     */
    var firstView: Boolean = true
    /**
     * An empty string means there is no free-shipping message to show.
     */
    private val _freeShippingText: MutableLiveData<String> = MutableLiveData<String>()
    val freeShippingText: LiveData<String> = _freeShippingText
    var shippingMethodSelectedPosition: Int = -1
    /**
     * Backs the checkoutFlow override; switchToAlternativeFlow replaces it, and nothing in this
     * class sets the first value back.
     */
    private var _checkoutFlow: String = "pdp buy now"

    override val checkoutFlow: String?
        get() = _checkoutFlow

    override val ignoreCheckoutAbTestParam: Boolean = true

    fun switchToAlternativeFlow() {
        _checkoutFlow = "simple checkout buy now"
    }

    /**
     * There is no upper bound here; the count goes up, is logged, and a new preview is requested
     * with the new quantity.
     */
    override fun incrementQuantity(pid: String) {
        quantity += 1
        trackUpdateQuantity(pid, quantity)
        getOrderReview()
    }

    override fun decrementQuantity(pid: String) {
        // At 1 or below, the item is removed instead of asking for a preview with quantity 0.
        if (quantity <= 1) {
            removeItem(pid)
        } else {
            quantity -= 1
            getOrderReview()
            trackUpdateQuantity(pid, quantity)
        }
    }

    /**
     * With only one product in this flow, removing it means leaving checkout rather than editing a
     * list.
     */
    override fun performRemoveItem(pid: String) {
        onLeaveCheckout()
    }

    override fun parseOrderReview(
        order: OrderReviewModel,
        showAbandonAS: Boolean, source: GetPreviewSource?
    ) {
        // Set before the base parse runs, so that parse already sees the flag as true.
        hadCheckCurrency = true
        super.parseOrderReview(order, showAbandonAS, source)
        // Both the also block and the assignment write the first line item's quantity; the elvis
        // keeps the current value when lineItems is null or empty or the quantity is null. For
        // example, a local 3 with a server value of 2 leaves quantity at 2.
        quantity = order.lineItems?.getOrNull(0)?.quantity.also {
            if (it != null) {
                quantity = it
            }
        } ?: quantity
        // A null threshold falls to the else branch. A threshold of 0.0, or a missing formatted
        // threshold, clears the text and returns from the whole method. Any other threshold, such
        // as 50.0 with formatted text, fills the placeholder.
        if (((order.shippingMethod?.freeShippingThreshold.also {
                if (it == 0.0 || order.shippingMethod?.formattedFreeShippingThreshold == null) {
                    _freeShippingText.value = ""
                    return
                }
            }) != null)
        ) {
            // The string resource carries a "{0}" placeholder for the threshold amount
            _freeShippingText.value = GlobalContext.get().get<Application>().getString(
                R.string.ids_free_shipping_with_minimum_spent_txt
            ).replace(
                "{0}",
                order.shippingMethod?.formattedFreeShippingThreshold!!
            )
        } else {
            // Reached when there is no shipping method or its threshold is null.
            _freeShippingText.value = ""
        }
    }

    override fun getOrderReview(
        showAbandonAS: Boolean,
        ignoreError: Boolean,
        source: GetPreviewSource?
    ) {
        // A pickup address id, when present, takes precedence over the order shipping address id;
        // the product and quantity come from this model rather than from a cart.
        getOrderReview(
            OrderPreviewInfo(
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceId = orderShippingServiceId,
                boxberryInfoId = boxBerryInfoId,
                creditCardId = orderCreditCardId,
                paymentAccountId = paymentType?.paymentAccountId,
                paymentTypeString = paymentType?.paymentType,
                giftCardIds = selectedGiftCards,
                productId = productId,
                quantity = quantity
            ),
            source = source
        )
    }

    override fun placeOrder() {
        try {
            // Both events are logged before the repeat guard, so every tap is logged, including
            // taps that are then ignored.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK).withBundle(
                        Bundle().apply {
                            putString(
                                "checkout_flow",
                                MelvoVanAccountManager.getCheckoutFlowType() ?: ""
                            )
                        }
                    ).build()
            )

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PLACE_ORDER).withBundle(
                        Bundle().apply {
                            putString(
                                "checkout_flow",
                                MelvoVanAccountManager.getCheckoutFlowType() ?: ""
                            )
                            putString(
                                "shipping_destination",
                                orderReviewResult?.shippingAddress?.countryCode
                            )
                        }
                    ).build()
            )

            toShowCheckoutErrors = true
            if (!isPlaceOrderEnable) // 防重
                return
            // Cleared before any network step; the intercept branch below and
            // completeGooglePayInit without a token set it true again.
            isPlaceOrderEnable = false
            // When any interceptor handles the tap, placing the order stops here, the button is
            // enabled again and loading is dismissed.
            if (CheckoutInterceptChain("pdp buy now").intercept(this)) {
                isPlaceOrderEnable = true
                onDismissLoading()
                return
            }

            // The payment path is chosen by the "accountType" entry of placeOrderExt, compared as
            // exact strings.
            if (paymentType?.placeOrderExt?.get("accountType") == "Adyen_GooglePay") {
                val rawTotal = orderReviewResult?.rawTotal
                if (rawTotal != null) {
                    Timber.d("GooglePay BuyNOW Place Order Click")
                    // The total is converted by GooglePayUtil.toMinorUnits and cut to Int; the
                    // token is delivered later through completeGooglePayInit.
                    placeOrderAccount((GooglePayUtil.toMinorUnits(rawTotal)).toInt())
                }
            } else if (paymentType?.placeOrderExt?.get("accountType") == "Braintree_PayPal") {
                val rshPayPal = paymentType as? AccountsPay
                // An order is posted directly only when the PayPal account reports "Authorised"
                // and has a non-blank paymentAccountId; otherwise the PayPal step runs first.
                if (rshPayPal?.accounts?.getStatus() == "Authorised" && paymentType?.paymentAccountId.isNotNullOrBlank()) {
                    realPostPlaceOrder()
                } else {
                    payPalPlaceOrder()
                }
            } else {
                realPostPlaceOrder()
            }
        } catch (e: Exception) {
            // Any exception thrown along the way is reported under the "placeOrder" tag and is not
            // rethrown.
            HandleExceptionUtils.handleException("placeOrder", e, "Checkout")
        }
    }

    /**
     * Builds the order from the current selections, with the googlePay token, when given, sent as
     * paymentAuthenticationToken.
     */
    override fun realPostPlaceOrder(googlePay: String?) {
        val userAgent = System.getProperty("http.agent")
        // Serialised to JSON using a fixed screen of 375 by 812 with colour depth 24, the account
        // language and the JVM "http.agent" property.
        val browserInfo = GsonInstrumentation.toJson(Gson(),BrowserInfo(
            screenWidth = 375,
            screenHeight = 812,
            colorDepth = 24,
            language = MelvoVanAccountManager.getLanguageCode(),
            javaEnabled = false,
            userAgent = userAgent
        ))
        // When no Boxberry id is set and the chosen service is Pony_Express_Locker, the pickup
        // address id is used; the result is written back to the field, so later calls keep it.
        boxBerryInfoId = boxBerryInfoId ?: (pickupAddressId.takeIf { orderShippingServiceId == ShippingService.Pony_Express_Locker.serviceId })
        sendAgreement()
        postPlaceOrder(
            PlaceOrderModel(
                accountType = paymentType?.placeOrderExt?.get("accountType") as? String,
                billingAddressId = paymentType?.placeOrderExt?.get("billingAddressId") as? String,
                boxberryInfoId = boxBerryInfoId,
                creditCardId = paymentType?.placeOrderExt?.get("creditCardId") as? String,
                expectedOrderTotal = orderReviewResult?.rawTotal?.toString(),
                externalAffiliate = partnerizeId,
                externalPaymentType = paymentType?.placeOrderExt?.get("externalPaymentType") as? Int,
                hostUrl = "https://checkout.store.example",
                sendProductReview = true,
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceId = orderShippingServiceId,
                paymentAccountId = paymentType?.placeOrderExt?.get("paymentAccountId") as? String,
                paymentSubType = paymentType?.placeOrderExt?.get("paymentSubType") as? String,
                paymentAuthenticationToken = googlePay,
                calculateWithoutRestrictedItems = isCheckoutUnavailableItemsEnable,
                clientDetails = ClientDetails(
                    acceptLanguage = MelvoVanAccountManager.getLanguageCode(),
                    userAgent = UAUtil.getUserAgent(context)
                ),
                giftCardIds = selectedGiftCards,
                realtimeProducts = listOf(
                    RealtimeProduct(
                        productId = productId,
                        quantity = quantity
                    )
                ),
                nationalIdNumber = customsInfoId,
                browserInfo = browserInfo,
                threatMetrixId = threatMatrixSessionId,
            )
        )
    }

    /**
     * Ends the Google Pay step of placing the order: with a token the order is posted with it;
     * without one (cancelled, failed or no component) loading ends and placing the order is
     * enabled again. The last Google Pay amount is reset either way.
     */
    fun completeGooglePayInit(googlePayToken: String? = null) {
        try {
            if (googlePayToken != null) {
                realPostPlaceOrder(googlePayToken)
            } else {
                onLoaded.invoke()
                isPlaceOrderEnable = true
            }
            // Runs after either branch; if realPostPlaceOrder throws, this reset is skipped and
            // the catch handles the error.
            previousGooglePayAmount = -1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("completeGooglePayInit", e, "Checkout")
        }
    }

    override fun saTransactionShowControl(): Boolean {
        return false
    }

    /**
     * Empty in this flow, so base class calls to it have no effect here.
     */
    override fun updateShippingInfo() {}
    override fun openAddressBook() {
        // Addresses go into the shared regional state first, and the popup is then told whether
        // any of them is in the account's country. On error, the popup is opened with true.
        shippingService.getAllAddressByType(ShippingType.Shipping, true)
            .compose(schedulers())
            .subscribe({ addressList ->
                SharedShippingRegionalInfo.reduce(ShippingRegionalIntent.SetShippingRegionalState {
                    it.copy(
                        addressList = addressList
                    )
                })
                onPopupShippingAddressDelegate(addressList.any {
                    it.countryCode ==
                            MelvoVanAccountManager.getCountryCode()
                })
            }, {
                onPopupShippingAddressDelegate(true)
            })
    }


    /**
     * Sent only to New Relic, with the caller's source as the single parameter.
     */
    fun trackRedirectToSimpleCheckout(source: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
            .asName("redirect_to_simple_checkout")
            .withBundle(Bundle().apply {
                putString("source",source)
            }).build()
        )
    }

    /**
     * The location argument is stored as "interaction_type", while "location_id" is always the
     * fixed "continue".
     */
    fun trackButtonClick( location: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("button_click")
                .withBundle(Bundle().apply {
                    putString(
                        "interaction_type",
                        location
                    )
                    putString(
                        "location_id",
                        "continue"
                    )
                    putString(
                        "checkout_flow",
                        MelvoVanAccountManager.getCheckoutFlowType() ?: ""
                    )
                }).build()
        )
    }

    fun trackBeginCheckoutIfNeeded() {
        if (firstView) {
            firstView = false
            // getCartParams always returns a Bundle, so the non-null assertion cannot fail.
            val bundle: Bundle = getCartParams()!!
            bundle.apply {
                putString(
                    "checkout_flow",
                    MelvoVanAccountManager.getCheckoutFlowType() ?: ""
                )
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT).withBundle(bundle).build()
            )
        }
    }

    /**
     * Builds the BEGIN_CHECKOUT parameters from preferences and the last review result. With no
     * result, value is 0.0 and available_items is 0, and unavailable_items is always 0.
     */
    private fun getCartParams(): Bundle? {
        val preferenceManager: PreferenceManager = PreferenceManager.getInstance()
        val params = Bundle()
        params.putString(
            "ccl_country",
            preferenceManager.getCountryCode()
        )
        params.putString(
            "currency",
            preferenceManager.getCurrencyCode()
        )
        params.putDouble(
            "value",
            orderReviewResult?.rawTotal ?: 0.0
        )
        params.putLong(
            "unavailable_items",
            0
        )
        params.putString(
            "shipping_destination",
            orderReviewResult?.shippingAddress?.countryCode
        )
        params.putLong(
            "available_items",
            (orderReviewResult?.lineItems?.size ?: 0).toLong()
        )
        // The key is added only when the server sent a value, so it is absent rather than false
        // when missing.
        orderReviewResult?.disableAllSubscriptions?.apply {
            params.putBoolean(
                "disable_subscription",
                this
            )
        }
        // When lineItems is null, this is null and the "items" entry is stored as null.
        val bundles = convertToBundleArray(orderReviewResult?.lineItems)
        params.putParcelableArray(
            "items",
            bundles?.toTypedArray()
        )
        return params
    }

    /**
     * Null line items, and items whose toBundle gives null, are skipped. So [a, null] yields one
     * bundle, while available_items above still counts 2.
     */
    private fun convertToBundleArray(lineItems: List<LineItemsItem?>?): List<Bundle>? {
        if (lineItems == null)
            return null

        return arrayListOf<Bundle>().apply {
            lineItems.forEach { lineItem ->
                val bundle = lineItem?.toBundle(false)
                bundle?.let {
                    this.add(it)
                }
            }
        }
    }

    fun logShippingInfoEvent(step: String, serviceName: String? = null) {
        // The fully qualified name selects the top-level log function, not this member with the
        // same name.
        com.melvovan.mobile.prepay.checkout.log.logShippingInfoEvent(orderReviewResult, step, serviceName, false)
    }
    /**
     * A missing payment type is logged as an empty string.
     */
    fun logPaymentInfoEvent() {
        com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent(paymentType?.paymentType ?: "", orderReviewResult, false)
    }

    companion object {
        /** The same region names the order review page checks (exact, case-sensitive). */
        private val californiaRegionNamesSet = setOf("OFFICE ADDRESS", "RETAIL CHAIN STORES")

        /**
         * A null review gives null. The credit-card-not-linked error is checked first, so a review
         * that has that error and also lacks a shipping method yields VerifyCreditCardFail.
         */
        fun checkOrderReview(orderReview: OrderReviewModel?): CheckoutServiceImpl.PreCheckResult? {
            return orderReview?.let { or ->
                when {
                    or.checkoutErrors?.firstOrNull { it?.errorCode == CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code } != null -> {
                        CheckoutServiceImpl.PreCheckResult.VerifyCreditCardFail
                    }
                    or.shippingMethod == null -> {
                        CheckoutServiceImpl.PreCheckResult.EmptyShippingMethod
                    }
                    else -> {
                        CheckoutServiceImpl.PreCheckResult.Succeed
                    }
                }
            }
        }

        fun isShippingCountryUSAndCityCA(shippingAddress: ShippingAddress?): Boolean {
            // True only for the exact code "US" with a region name in the set; a null address or
            // null region gives false.
            return shippingAddress?.countryCode == "US" && californiaRegionNamesSet.contains(
                shippingAddress.regionName
            )
        }
    }
}
