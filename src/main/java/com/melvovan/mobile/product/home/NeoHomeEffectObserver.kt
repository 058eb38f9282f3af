package com.melvovan.mobile.product.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 单次事件消费 Observer。
 *
 * 收集 ViewModel 的 effect 流，逐个交给 Fragment 处理。
 */
internal class NeoHomeEffectObserver(
    private val viewModel: NeoHomeViewModel,
    private val fragment: NeoHomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of the previous effect when a new one arrives, so
        // consumeEffect can be interrupted before it finishes.
        viewModel.effect.collectLatest { effect ->
            fragment.consumeEffect(effect)
        }
        // viewModel.effect 是 SharedFlow（不会完成），collectLatest 只会在被 cancel 时退出。
        error("SharedFlow never completes, this call should never return.")
    }
}
