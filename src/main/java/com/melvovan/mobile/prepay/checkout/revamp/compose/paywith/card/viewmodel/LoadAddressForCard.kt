package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import timber.log.Timber

/**
 * Load address for card payment by its ID.
 * Updates the card form with the address, or with no address if loading fails.
 *
 * @param addressId The ID of the address to load
 * @param event The LoadCardForm event
 */
internal suspend fun CardViewModel.loadAddressForCard(
    addressId: String,
    event: CardEvent.LoadCardForm,
) {
    // runCatching also catches CancellationException, so a cancelled coroutine still falls through
    // to onFailure and builds the form without an address.
    runCatching {
        CheckoutKoinContext
            .getKoinComponentFromRootScope<ApiService>()
            .addressApi
            .getAddressByIdSuspend(addressId)
    }.onSuccess {
        loadCardAddressFormForHomeOrPickup(it, event)
    }.onFailure {
        Timber.e("prepareCardData: $it")
        // Passing null keeps the card form usable when the lookup fails; the form is then built
        // with no address.
        loadCardAddressFormForHomeOrPickup(null, event)
    }
}
