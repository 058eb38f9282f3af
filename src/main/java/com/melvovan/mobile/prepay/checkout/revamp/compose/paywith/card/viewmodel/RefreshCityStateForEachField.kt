package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

/**
 * Refresh city state for each field
 */
internal suspend fun CardViewModel.refreshCityStateForEachField() {
    // Delegates entirely to the shared city/state loader; kept as a named entry point for card
    // refresh.
    getCityStateListForEachField()
}
