package com.melvovan.mobile.prepay.checkout.revamp

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.helper.CheckoutCustomer
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.needRefreshPaymentList
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getPaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

open class OrderReviewViewModel :
    BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {

    val orderReviewUIEffectState: OrderReviewUIEffectState
    /**
     * Reset whenever the address or pickup changes so the currency check runs again for the new
     * destination.
     */
    var hadCheckCurrency = false

    companion object : CheckoutComponent {

        /**
         * Any failure while reading the locker country list is reported and treated as not using
         * the locker flow.
         */
        fun shouldUseILFlow(countryCode: String): Boolean =
            try {
                CheckoutEvents.lockerCountries.contains(countryCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                false
            }

        private val config: PrepayConfig

        /**
         * Returns null instead of throwing when config cannot be read, so callers must handle a
         * missing config.
         */
        fun getConfig(): PrepayConfig? =
            try {
                config
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getConfig", e, "Checkout")
                null
            }
    }

    val actionctionDelegate: Delegate1<CheckoutAction>

    val shipToDataSource: ShipToDataSource
    val payWithDataSource: PayWithDataSource


    fun selectPaymentMethod(
        paymentTypeWrapper: PaymentTypeWrapper
    ) {
        logPaymentInfoEvent()
        // The redesign event is logged in addition to the standard one only when the flow type
        // equals "simple checkout", which is also the default passed in.
        if(MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") logRedesignPaymentInfoEvent()
        setState { copy(selectedPaymentType = paymentTypeWrapper) }

        // Uses the wrapper now held in state after setState, not the argument, to refresh the
        // panel.
        uiState.value.payWithData.paymentWrapper?.let {
            payWithDataSource.updatePaymentPanel(it)
        }

        if (paymentTypeWrapper.isCreditCard() == true) {
            // A newly added card needs a verify pass in the order review; if that load succeeds
            // with a verify error, the card action sequence is started.
            if (paymentTypeWrapper.newAddCard == true) {
                Timber.i("selectPaymentMethod: new add card ${paymentTypeWrapper.creditCardsItem}")
                getOrderReviewR(
                    setLoading = true,
                    needVerifyCC = true
                ) { success, _ ->
                    verifyNewCardOnError(success, paymentTypeWrapper.creditCardsItem)
                }
            } else {
                // Saved cards skip the full reload and are revalidated against the current
                // shipping address.
                payWithDataSource.refreshPreviewAndValidateCard(
                    paymentTypeWrapper.creditCardsItem,
                    uiState.value.shippingAddressId
                )
            }
        } else {
            getOrderReviewR(setLoading = true)
        }
    }

    internal fun verifyNewCardOnError(orderReviewSucceeded: Boolean, creditCardsItem: CreditCardsItem?) {
        // Acts only when the load succeeded, the selected type reports a verify error, and a card
        // is present; any other case does nothing.
        if (!orderReviewSucceeded || uiState.value.selectedPaymentType.cardErrorData?.verifyError != true || creditCardsItem == null) return
        actionctionDelegate(
            CheckoutAction.CardActionSequence(
                uiState.value.shippingAddressId,
                creditCardsItem
            )
        )
    }

    fun selectPickup(pickupServiceId: String, pickupLocker: Locker) {
        try {
            // Same redesign gate as selectAddress, keyed on the locker country; a null country is
            // checked as an empty string.
            if (config.isRedesignFlagNullOrFalse(pickupLocker.countryCode.orEmpty())) {
                AddressModalEffects.hideAddressModal()
                hadCheckCurrency = false
                actionctionDelegate(CheckoutAction.SwitchPreviousCheckout)
            } else {
                shipToDataSource.bindAddress(pickupLocker, pickupServiceId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectPickup", e, "Checkout")
        }
    }

    /**
     *  Switches the shipping address to [address] and reloads the order review.
     *  The payment methods are reloaded first when the country changes or no address was set yet.
     *  @param showLoading shows the refreshing state while loading
     */
    fun selectAddress(address: Address, showLoading: Boolean,isEdit:Boolean) {
        logAddShippingInfo(address,isEdit)
        // When the redesign flag is null or false for the address country, the revamp screen is
        // left for the previous checkout and no reload happens here.
        if (config.isRedesignFlagNullOrFalse(address.countryCode.orEmpty())) {
            AddressModalEffects.hideAddressModal()
            hadCheckCurrency = false
            actionctionDelegate(CheckoutAction.SwitchPreviousCheckout)
            return
        } else {
            if (showLoading) {
                orderReviewUIEffectState.setRefreshing()
            }
            viewModelScope.launch {
                val result = runCatching {
                    hadCheckCurrency = false
                    // Countries without gift card support must not carry previously selected gift
                    // cards into the new order.
                    if(!GiftCardHelper.isGiftCardSupported(address.countryCode)) {
                        giftCardSession.updateSelectedCards(emptySet())
                    }
                    // Computed before the shippingAddressId and address state are replaced, so it
                    // compares against the previous selection; reading it after setState would
                    // never see a change.
                    val isNewCountry = isNewCountrySelected(address.countryCode)
                    // Read before state is overwritten with address.addressId; a null here means
                    // this is the first address, which also forces a payment-list reload and a
                    // payment-type reset later.
                    val isNoShippingAddress = uiState.value.shippingAddressId == null
                    val isNeedUpdatePaymentList = isNewCountry || isNoShippingAddress

                    if (isNeedUpdatePaymentList) {
                        // Clears the shown methods before fetching the list for the new country so
                        // stale methods from the old country are not offered while loading.
                        setState { copy(paymentMethods = null) }
                        val paymentTypeWrapper = payWithDataSource.getAllPaymentMethod(
                            uiState.value.orderReviewModel?.copy(
                                shippingAddress = ShippingAddress(countryCode = address.countryCode)
                            )
                        )
                        val addressModel =
                            paymentTypeWrapper.paymentMethodModels.getPaymentTypeWrapper(
                                uiState.value.selectedPaymentType
                            )

                        Timber.i("SelectAddress: last addressId=${uiState.value.shippingAddressId}")
                        val preselectedPaymentTypeWrapper:PaymentTypeWrapper=
                                                if (uiState.value.shippingAddressId == null) {
                                                    val preselectedModel: OrderReviewModel? =
                                                        uiState.value.orderReviewModel
                                                    preselectedModel?.let {
                                                        shipToDataSource.getSelectPayment(
                                                            it,
                                                            uiState.value.lastPurchaseResponse,
                                                            paymentTypeWrapper
                                                        )
                                                    } ?: PaymentTypeWrapper()
                                                }else{
                                                    PaymentTypeWrapper()
                                                }

                        // Priority: last-purchase preselection first, then the current selection
                        // still present in the new list, else an empty wrapper that clears the
                        // selection.
                        val finalPayWith = when{
                                            preselectedPaymentTypeWrapper.isPaymentSelected() -> preselectedPaymentTypeWrapper
                                            addressModel.isPaymentSelected() -> addressModel
                                            else-> PaymentTypeWrapper()
                                        }


                        if (finalPayWith.isPaymentSelected()) {
                            setState {
                                copy(
                                    isSubscription = when {
                                        // With an existing address the subscription flag is kept;
                                        // only a first-address preselection resets it to null.
                                        !isNoShippingAddress -> isSubscription
                                        preselectedPaymentTypeWrapper.isPaymentSelected() -> null
                                        else -> isSubscription
                                    },
                                    selectedPaymentType = finalPayWith,
                                    showSelectPaymentError = false
                                )
                            }
                            payWithDataSource.updatePaymentPanel(paymentTypeWrapper)
                        } else {
                            setState { copy(selectedPaymentType = PaymentTypeWrapper()) }
                        }

                    }
                    // Pickup locker is cleared because choosing a home address replaces any pickup
                    // choice; the switch to home delivery below keeps the UI matching.
                    setState {
                        copy(
                            shipToData = shipToData?.copy(countryCode = address.countryCode),
                            pickupLocker = null,
                            address = address,
                            shippingAddressId =address.addressId
                        )
                    }

                    orderReviewEffect.switchToHomeDelivery()

                    // Captured before the load so the report uses the request parameters that
                    // produced this model.
                    val info = orderPreviewInfoParam
                    // Caps the order-review load at 15 000 ms; on expiry withTimeout throws, which
                    // runCatching turns into the onFailure path (refresh stopped, error reported,
                    // checkout error toast sent).
                    val model: OrderReviewModel = withTimeout(15_000) {
                        loadOrderReviewModel()
                    }

                    // Reparses with the current payment panel only when the new model needs no
                    // payment refresh and the country is unchanged; otherwise the list is reloaded
                    // from the new model.
                    if (!needRefreshPaymentList(
                            model,
                            uiState.value.orderReviewModel
                        ) && !isNewCountry
                    ) {
                        shipToDataSource.initParseOrderReview(
                            model,
                            isFromSelectAddress = true
                        )
                    } else {
                        val paymentTypeWrapper =
                            payWithDataSource.getAllPaymentMethod( model )
                        shipToDataSource.initParseOrderReview(
                            model,
                            isFromSelectAddress = true,
                            resetPaymentType = isNoShippingAddress
                        )
                        payWithDataSource.updatePaymentPanel(paymentTypeWrapper)

                    }
                    CheckoutCustomer.setUserProfile(model.isNewCustomer == true)
                    reportOrderReview(
                        info,
                        model, model.subscribable,
                        model.shippingAddress?.addressId
                    )
                }
                result.onSuccess {
                    orderReviewUIEffectState.setRefreshed()
                }
                // Refreshing is stopped on failure too, so the loading state never stays on after
                // an error.
                result.onFailure { error ->
                    orderReviewUIEffectState.setRefreshed()
                    reportError()
                    actionctionDelegate(error.getCheckoutErrorToastEvent())
                }
            }

        }
    }

}
