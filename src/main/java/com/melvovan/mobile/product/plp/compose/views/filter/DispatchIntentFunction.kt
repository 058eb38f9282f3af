/*
 * Wraps a FilterViewModel as a plain (FilterIntent) -> Unit function that passes each intent
 * unchanged to its dispatchIntent.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

/**
 * 適配器函數：將FilterViewModel的dispatchIntent適配為 (FilterIntent) -> Unit
 *
 */
internal class DispatchIntentFunction(
    private val viewModel: FilterViewModel
) : (FilterIntent) -> Unit {
    override fun invoke(intent: FilterIntent) {
        viewModel.dispatchIntent(intent)
    }
}
