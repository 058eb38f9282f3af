/*
 * Fetches the shipping address form for the address's country through an Rx call and merges the
 * address and form into the card view state. It then starts loading the city and state lists in
 * the view model scope. On failure it navigates back and reports the error after the half-second
 * delay in delayExternalPaymentError. The subscription is tied to the view model scope's Job, so
 * it is disposed when that job completes.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal fun loadShippingAddressForm(
    address: Address,
    model: CardViewModel,
    handler: CheckoutHandler,
) {
    // When the address has no country code, the account's country is used. A response slower than
    // 15 seconds raises a timeout error, which goes to the error branch.
    val disposable = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().addressApi.getShippingAddressForm(
        address.countryCode ?: MelvoVanAccountManager.getCountryCode(),
    )
        .timeout(15L, TimeUnit.SECONDS)
        .compose(schedulers())
        .subscribe({
            onAddressFormLoaded(
                address = address,
                model = model,
                formModel = it,
            )
        }, {
            CardModalEffects.goBack()
            model.viewModelScope.launch {
                delayExternalPaymentError(
                    model = model,
                    handler = handler,
                    e = it,
                )
            }
        })
    // invokeOnCompletion runs right away if the job has already completed, so the subscription is
    // then disposed at once.
    model.viewModelScope.coroutineContext[Job]?.invokeOnCompletion { disposable.dispose() }
}

private fun onAddressFormLoaded(
    address: Address,
    model: CardViewModel,
    formModel: AddressFormModel,
) {
    model.setState { it.reduceShippingAddressState(address, formModel) }
    model.viewModelScope.launch {
        loadCityStateLists(model)
    }
}

private fun CardViewState.reduceShippingAddressState(
    address: Address,
    model: AddressFormModel,
): CardViewState {
    val addressBook = this.addressViewState.reduceBillingAddressViewState2(
        address = address,
        model = model,
    )
    // originalBillingAddress is set only while it is null, so later loads keep the first address
    // recorded.
    return this.copy(
        cardStatus = this.cardStatus.copy(
            originalBillingAddress = this.cardStatus.originalBillingAddress ?: address,
        ),
        addressViewState = addressBook,
        shippingAddress = address,
    )
}
