/*
 * Stores the card component, which may be null, and ends the loading state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.garvatro.components.interfaces.api.PaymentMethodComponent

private fun CardViewModel.setMadaCardComponent(component: PaymentMethodComponent?) {
    cardComponent = component
    cardComponentLoading = false
}
