/*
 * Jumps a lazy list instantly to its first item at zero offset, with no animation.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(scrollState: LazyListState) {
    scrollState.scrollToItem(0, 0)
}
