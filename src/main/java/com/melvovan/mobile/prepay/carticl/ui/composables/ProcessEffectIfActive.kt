/*
 * Runs the effect processor with both scroll states, but only while the receiving coroutine scope
 * is active.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import com.melvovan.mobile.prepay.carticl.domain.CartUiEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.processEffectIfActive(
    effectProcessor: suspend (LazyListState, LazyStaggeredGridState, CartUiEffect) -> Unit,
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState,
    effect: CartUiEffect
) {
    // isActive reads the Job of this scope's context; when that job is cancelled or completed, the
    // effect is dropped without any report.
    if (isActive) {
        effectProcessor(scrollState, waterfallScrollState, effect)
    }
}
