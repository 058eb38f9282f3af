/*
 * Acts as the flow collector for CartUiEffect values. Each emitted effect is passed, together with
 * the list and staggered-grid scroll states fixed at construction, through processEffectIfActive
 * to the effect processor.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import com.melvovan.mobile.prepay.carticl.domain.CartUiEffect

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val effectProcessor: suspend (LazyListState, LazyStaggeredGridState, CartUiEffect) -> Unit,
    private val scrollState: LazyListState,
    private val waterfallScrollState: LazyStaggeredGridState
) : FlowCollector<CartUiEffect> {

    override suspend fun emit(value: CartUiEffect) {
        // Under NonCancellable, processing that has started, such as a scroll, runs to the end
        // even if the collecting coroutine is cancelled meanwhile.
        withContext(NonCancellable) {
            processEffectIfActive(
                effectProcessor = effectProcessor,
                scrollState = scrollState,
                waterfallScrollState = waterfallScrollState,
                effect = value
            )
        }
    }
}
