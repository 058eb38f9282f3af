/*
 * Feeds each effect from the fragment's view model into consumeEffect while the lifecycle is at
 * least STARTED, passing both scroll states and the current cart items, and logs failures under
 * the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集购物车效果的协程逻辑
 */
suspend fun collectCartEffects(
    fragment: CartSplitShipmentFragment,
    lifecycleOwner: LifecycleOwner,
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState,
    cartViewState: State<CartViewState>
) {
    try {
        val effectsFlow = fragment.viewModel.effect
        // Collection stops when the lifecycle drops below STARTED and restarts when it returns.
        // collectLatest cancels an unfinished consumeEffect as soon as a newer effect arrives.
        effectsFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { effect ->
                try {
                    // cartItemList is read again for each effect, so every call sees the list as
                    // it stands when that effect is handled.
                    fragment.consumeEffect(
                        scrollState,
                        waterfallScrollState,
                        effect,
                        cartViewState.value.cartItemList
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invokeSuspend",
                        e,
                        "Checkout"
                    )
                }
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invokeSuspend",
            e,
            "Checkout"
        )
    }
}
