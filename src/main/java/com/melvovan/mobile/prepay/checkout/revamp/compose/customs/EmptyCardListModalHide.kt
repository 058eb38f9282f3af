/*
 * Provides a suspending hide callback that completes immediately without effect.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

internal suspend fun emptyCardListModalHide() {
    // Do Nothing
}
