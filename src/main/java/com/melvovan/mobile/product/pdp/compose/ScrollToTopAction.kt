/*
 * Scrolls the given ScrollState back to the top with animation; the coroutineScope argument is not
 * used.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopAction(private val state: ScrollState) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        state.animateScrollTo(0)
    }
}
