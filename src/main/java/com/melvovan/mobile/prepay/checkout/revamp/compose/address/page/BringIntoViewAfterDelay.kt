/*
 * Suspends for a fixed wait and then asks the given requester to scroll its target into view.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

// 延遲 300ms 後觸發 bringIntoView。
internal suspend fun bringIntoViewAfterDelay(bringIntoViewRequester: BringIntoViewRequester) {
    // This suspends rather than blocks, so cancelling the launching coroutine also skips the
    // scroll.
    delay(300)
    bringIntoViewRequester.bringIntoView()
}
