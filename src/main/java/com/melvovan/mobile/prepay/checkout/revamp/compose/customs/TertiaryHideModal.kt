/*
 * Hides the customs info modal by delegating to CustomsInfoModalEffects.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

internal fun tertiaryHideModal() {
    CustomsInfoModalEffects.hideCustomsInfoModal()
}
