/*
 * Suspend wrapper that forwards to the view model's getCityStateListForEachField.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

internal suspend fun loadCityStateLists(model: CardViewModel) {
    model.getCityStateListForEachField()
}
