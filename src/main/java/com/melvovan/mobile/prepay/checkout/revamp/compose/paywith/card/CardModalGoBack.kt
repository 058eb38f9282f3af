/*
 * Bridges CardModalEffects.goBack to a suspend hide action by passing it a callback that launches
 * that action in the caller's coroutine scope.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun goBackEffect(scope: CoroutineScope, onCardListModalHide: suspend () -> Unit) {
    CardModalEffects.goBack { scope.launch { onCardListModalHide() } }
}
