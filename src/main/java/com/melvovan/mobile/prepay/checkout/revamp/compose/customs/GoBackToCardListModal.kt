/*
 * Hands CustomsInfoModalEffects.goBack a block that launches the hide callback as a coroutine in
 * this scope.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.goBackToCardListModal(onCardListModalHide: suspend () -> Unit) {
    CustomsInfoModalEffects.goBack {
        launch { onCardListModalHide() }
    }
}
