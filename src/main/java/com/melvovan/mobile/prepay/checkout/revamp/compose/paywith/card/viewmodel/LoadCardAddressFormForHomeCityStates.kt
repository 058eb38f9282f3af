/*
 * Loads city and state options for the home billing form by delegating to
 * getCityStateListForEachField.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

private suspend fun CardViewModel.loadCardAddressFormForHomeCityStates() {
    getCityStateListForEachField()
}
