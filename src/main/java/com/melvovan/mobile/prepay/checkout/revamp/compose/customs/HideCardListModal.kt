/*
 * Suspends until the supplied hide callback finishes, simply forwarding the call.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

internal suspend fun hideCardListModal(onCardListModalHide: suspend () -> Unit) {
    onCardListModalHide.invoke()
}
