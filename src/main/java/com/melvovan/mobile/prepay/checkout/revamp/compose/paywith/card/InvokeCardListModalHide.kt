/*
 * Calls the supplied suspend callback and suspends until it returns.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

private suspend fun invokeCardListModalHide(onCardListModalHide: suspend () -> Unit) {
    onCardListModalHide.invoke()
}
