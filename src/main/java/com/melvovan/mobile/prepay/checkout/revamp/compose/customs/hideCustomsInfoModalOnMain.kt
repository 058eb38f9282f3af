/*
 * Hides the customs info modal from any coroutine by switching to the main dispatcher first.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideCustomsInfoModalOnMain() {
    withContext(Dispatchers.Main) {
        CustomsInfoModalEffects.hideCustomsInfoModal()
    }
}
