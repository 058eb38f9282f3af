package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.showShipping
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.hasMethod
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentEnhancementCustomerInfo
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

open class OrderReviewViewModel :
    BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {
    private val actionctionDelegate by di<Delegate1<CheckoutAction>>()
    private val orderReviewUIEffectState by di<OrderReviewUIEffectState>()
    private val giftCardSession by di<GiftCardSessionRepository>()

    @Suppress("UNCHECKED_CAST")
    private fun logAddShippingInfo(shippingAddress: Address, isEdit: Boolean) {
        val originShippingAddr = uiState.value.orderReviewModel?.shippingAddress
        uiState.value.orderReviewModel?.copy(
            shippingAddress = originShippingAddr?.copy(
                countryCode = shippingAddress.countryCode
            )
        )?.let { orderReviewModel ->
            if (shippingAddress.addressId == originShippingAddr?.addressId?.toString()
                && !(shippingAddress.addressId == originShippingAddr?.addressId?.toString()
                && isEdit)
            ) {
                return // never edited shipping address or failed to edit shipping address

            }
            logShippingInfo(orderReviewModel)
        }
    }

    fun isNewCountrySelected(selectedCountryCode: String?): Boolean {
        // A null selection counts as new unless the current code is also null.
        return uiState.value.shippingCountryCode != selectedCountryCode
    }

    override fun onCleared() {
        try {
            // The gift card session is cleared even if this is the only teardown step that runs.
            // Any exception is reported rather than rethrown, so clearing never crashes the
            // lifecycle callback.
            super.onCleared()
            giftCardSession.clearSession()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Checkout")
        }
    }

    fun showShippingCost(): Boolean {
        // Express flow shows shipping whenever there are available line items. The regular flow
        // also needs a chosen shipping address id.
        return if (uiState.value.isExpressFlow)
            !uiState.value.orderReviewModel?.getAvailableLineItems().isNullOrEmpty()
        else
            uiState.value.orderReviewModel?.showShipping() == true
            && uiState.value.shippingAddressId != null
    }

    fun getPickupShippingServiceId(): String? {
        val pickupServiceID = SharedShippingRegionalInfo.cartShippingPickupService
        val lastPickupServiceID = uiState.value.lastServiceIdOfOpenMap
        // The pickup service last chosen on the map takes precedence over the cart-level pickup
        // service.
        val shippingServiceID = lastPickupServiceID ?: pickupServiceID
        val shippingServiceList = uiState.value.orderReviewModel?.shippingMethods?.let { methods ->
            methods.mapNotNull {
                it?.serviceID?.toString()
            }
        }
        // Returns the id only when the current order offers it as a shipping method, so a stale or
        // cross-country pickup id gives null.
        return if (shippingServiceList?.contains(shippingServiceID) == true) {
            shippingServiceID
        } else {
            null
        }
    }

    fun getPickupShippingServiceInfo(): ShippingMethod? {
        val pickupServiceID = SharedShippingRegionalInfo.cartShippingPickupService
        val lastPickupServiceID = uiState.value.lastServiceIdOfOpenMap
        val shippingServiceID = lastPickupServiceID ?: pickupServiceID
        val shippingMethodMap =
            SharedShippingRegionalInfo.getShippingMethodMap(shippingServiceID)
        Timber.tag("AlexPickupServiceId").i(
            "previous pickup service id %s, shipping method %s",
            shippingServiceID,
            shippingMethodMap
        )
        return shippingMethodMap
    }

    fun createAddressAndRedirect(address: ShippingAddress?) {
        val isAddressEmpty = address == null
        val isExpressAddressInvalid = uiState.value.isExpressAddressValidateError == true
        // A missing address or a failed express address validation skips the create call and hands
        // the raw address on to simple checkout.
        if (isAddressEmpty || isExpressAddressInvalid) {
            actionctionDelegate(CheckoutAction.SwitchToSimpleCheckout(null, address))

        } else {
            CheckoutKoinContext.get().get<AddressApi>().createAddress(address.toAddress())
                .compose(schedulers()).subscribe(
                    {
                        // the response body is the new address id wrapped in quotes
                        var addressId = it.string()
                        // Strips the first and last character, so a body of "\"123\"" yields 123.
                        // A body shorter than two characters makes substring throw, and the error
                        // handler on line 124 is not what catches that.
                        addressId = addressId.substring(1, addressId.length - 1)
                        // The new id is stored in state before switching, so the simple checkout
                        // flow sees the created address.
                        setState {
                            copy(
                                shippingAddressId = addressId
                            )
                        }
                        actionctionDelegate(CheckoutAction.SwitchToSimpleCheckout(addressId))
                    },
                    {
                        // On a create failure, the flow still switches to simple checkout and
                        // passes the unsaved address instead of an id.
                        actionctionDelegate(CheckoutAction.SwitchToSimpleCheckout(null, address))
                    }
                )
        }
    }

    fun showLoading(enable: Boolean) {
        try {
            if (enable) {
                orderReviewUIEffectState.setRefreshing()
            } else {
                orderReviewUIEffectState.setRefreshed()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoading", e, "Checkout")
        }
    }

    fun getPaymentEnhancementShowInfo(): Pair<Boolean, Int> {
        val data = uiState.value
        val paymentPanelMethodModels = data.paymentPanelMethodModels ?: emptyList()
        val config = CheckoutKoinContext.get().get<PrepayConfig>()
        // With no shipping address, an empty country code is passed to the config lookups.
        val countryCode = data.orderReviewModel?.shippingAddress?.countryCode ?: ""
        var paymentItemsNumber = config.getPaymentItemsNumber(countryCode)
        val paymentViewEnhancementNumber = config.getPaymentViewEnhancementNumber(countryCode)

        val paymentEnhancementInfo: PaymentEnhancementCustomerInfo? = if (data.orderReviewModel?.isNewCustomer == true) {
            paymentViewEnhancementNumber?.newCustomer
        } else {
            paymentViewEnhancementNumber?.returningCustomer
        }

        // Both the country entry and the entry for this customer type must exist before the
        // collapsed view applies.
        val isAllParamsSatisfied = paymentViewEnhancementNumber != null && paymentEnhancementInfo != null

        val shouldMakeDefaultLineItemAsDisplayed = isAllParamsSatisfied &&
                "collapsed".equals(
                    paymentEnhancementInfo?.viewType,
                    ignoreCase = true
                )
        // In collapsed view, when the selected payment type is among the panel methods, the count
        // becomes the directly displayed items plus one for the default. For example, 2 direct
        // items gives 3. Otherwise the per-country config count stands.
        if (shouldMakeDefaultLineItemAsDisplayed &&
            paymentPanelMethodModels.hasMethod(data.selectedPaymentType.paymentTypeForDisplay ?: "")
        ) paymentItemsNumber =
            (paymentEnhancementInfo?.directDisplayedLineItems ?: 0) + 1
        return Pair(shouldMakeDefaultLineItemAsDisplayed, paymentItemsNumber)
    }

    companion object : CheckoutComponent {
        /**
         * Resolved once, when the companion is first used. An exception here happens during class
         * initialisation, not inside getConfig's try block.
         */
        private val config: PrepayConfig = getKoin().get()
        fun getConfig(): PrepayConfig? = try {
            config
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConfig", e, "Checkout")
            null
        }

        fun shouldUseILFlow(countryCode: String): Boolean {
            return try {
                // A country in the locker list takes the IL flow. Any failure reading the list
                // falls back to false.
                CheckoutEvents.lockerCountries.contains(countryCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                false
            }
        }
    }
}
