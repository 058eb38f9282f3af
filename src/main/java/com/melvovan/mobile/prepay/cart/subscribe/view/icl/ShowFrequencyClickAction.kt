/*
 * Click action for the frequency field overlay. It sets icl.showFrequencyState to true and saves
 * the list's current first-visible-item offset in icl.scrollOffset, which restoreScrollOffset
 * later scrolls back to.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShowFrequencyClickAction(
        private val icl: ChangeFrequencyFragmentICL,
        private val scrollState: LazyListState
    ) : () -> Unit {
        override fun invoke() {
            try {
                icl.showFrequencyState.value = true
                icl.scrollOffset.intValue = scrollState.firstVisibleItemScrollOffset
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
