package com.melvovan.mobile.product.home.views.sections.exploreall

import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.product.di.context.ProductComponent

class ProductListViewModel: BaseViewModel<ProductListViewState, ProductListIntent, ProductListEffect>(), ProductComponent {
    /**
     * Applies [reducer] to the current state; the reducers in this class take the state as their
     * argument instead of as the receiver.
     */
    private fun reduceState(reducer: (ProductListViewState) -> ProductListViewState) = updateState(function = { reducer(this) })

    override fun getInitialViewState() = ProductListViewState()

    /**
     * Refresh first stores the count, then clears every saved scroll position, as two separate
     * state updates.
     */
    override fun processIntent(intent: ProductListIntent) {
        when (intent) {
            is ProductListIntent.Refresh -> {
                updateRefreshCount(intent.count)
                // A refresh drops all saved scroll positions
                reduceState { it.copy(scrollStates = emptyMap()) }
            }
            is ProductListIntent.SaveScrollState -> reduceState {
                // Adds or overwrites the entry for this layout only; other layouts keep their
                // positions.
                it.copy(scrollStates = it.scrollStates + (intent.layoutId to ScrollPosition(intent.index, intent.offset)))
            }
        }
    }

    private fun updateRefreshCount(count: Int = 0) {
        reduceState { it.copy(refreshCount = count) }
    }
}
