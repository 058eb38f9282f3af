/*
 * Fetches the saved credit cards for a shipping country, keeps only those usable in the current
 * order's flow, and publishes them as the card list state. An empty list or a failed call becomes
 * an error state instead, and the loading flag is cleared on both paths.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isAydenCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isCheckoutComCard

/**
 * Load card list
 */
suspend fun CardViewModel.loadCardList(shippingCountryCode: String) = runCatching {
    val paymentMethodApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PaymentMethodApiV3>()
    paymentMethodApi.getCreditCardListWithPaymentLocalSuspend(shippingCountryCode, shippingCountryCode)
}.onSuccess { result ->
    CardModalEffects.showLoading = false
    val currentOrderStatus = uiState.value.currentOrderStatus
    val isMADAFlow = currentOrderStatus?.isMADAFlow == true
    // This checks every returned card before filtering, so a default card dropped below still sets
    // hasDefaultCard.
    val validDefaultCard = result.creditCards?.find { it?.isDefault == true } != null

    // The MADA flow drops Ayden cards and other flows drop Checkout.com cards; for example,
    // [Ayden, CheckoutCom] yields [CheckoutCom] under MADA and [Ayden] otherwise.
    val validCards = result.creditCards
        ?.filterNotNull()
        ?.filterNot { creditCard -> isMADAFlow && creditCard.isAydenCard }
        ?.filterNot { creditCard -> isMADAFlow.not() && creditCard.isCheckoutComCard }
        ?: emptyList()

    if (validCards.isNotEmpty()) {
        setState {
            copy(
                cardListState = DataState.Success(validCards),
                currentOrderStatus = currentOrderStatus?.copy(
                    hasDefaultCard = validDefaultCard
                )
            )
        }
    } else {
        // A null card list or one emptied by the filters also ends here.
        setState { copy(cardListState = DataState.Error("empty")) }
    }
}.onFailure {
    CardModalEffects.showLoading = false
    setState { copy(cardListState = DataState.Error(Throwable("error"))) }
}
