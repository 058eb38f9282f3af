/*
 * Hides the card modal through CardModalEffects on the main dispatcher.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideCardModalOnMain() {
    withContext(Dispatchers.Main) {
        // Runs on Main whatever dispatcher the caller uses, such as the drag sheet's hide
        // callback.
        CardModalEffects.hideCardModal()
    }
}
