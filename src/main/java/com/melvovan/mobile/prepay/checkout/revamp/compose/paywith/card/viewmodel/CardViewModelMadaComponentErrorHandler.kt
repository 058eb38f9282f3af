/*
 * Logs a component setup failure and puts the card component into an error, non-loading state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import timber.log.Timber

private fun CardViewModel.handleMadaComponentError(e: Exception) {
    Timber.e("Failed to initialize CheckoutComponents: ${e.message}")
    cardComponentError = true
    cardComponentLoading = false
}
