/*
 * Creates the card CVV tokenizing component, at most once per card id, then wires it into the view
 * model's tokenize handler and into the Compose state that shows it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.runtime.MutableState

import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult

import timber.log.Timber

suspend fun OrderReviewFragmentR.initializeCardCvv(
    creditCardId: String,
    componentState: MutableState<TokenizableComponent<CardCvvTokenizeResult>?>
) {
    // Reset the component when the selected card changes.
    if (madaCvvComponentCardId != creditCardId) {
        // The component, the view model handler and the state are cleared together, so a handler
        // left over from the previous card cannot tokenize.
        madaCvvComponent = null
        orderReviewViewModel.setMadaCvvTokenizeHandler(null)
        madaCvvComponentCardId = creditCardId
        componentState.value = null
    }

    // A non-null state means this card already has its component, so repeat calls with the same id
    // do nothing.
    if (componentState.value != null) return

    runCatching { createMadaCvvComponent() }
        .onSuccess { component ->
            madaCvvComponent = component
            orderReviewViewModel.setMadaCvvTokenizeHandler {
                component.tokenize()
            }
            componentState.value = component
        }
        .onFailure { throwable ->
            Timber.e("Failed to initialize CardCvvComponent: ${throwable.message}")
        }
}
