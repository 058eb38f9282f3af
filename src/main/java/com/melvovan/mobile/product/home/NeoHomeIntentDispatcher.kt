package com.melvovan.mobile.product.home

/**
 * HomeIntent dispatcher。
 *
 * 直接持有 NeoHomeViewModel 引用调用 dispatchIntent。
 */
internal class NeoHomeIntentDispatcher(
    private val viewModel: NeoHomeViewModel,
) : (HomeIntent) -> Unit {
    override fun invoke(intent: HomeIntent) {
        // Forwards every intent unchanged and on the caller's thread, with no filtering of its
        // own.
        viewModel.dispatchIntent(intent)
    }
}
