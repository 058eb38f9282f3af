/*
 * Bundles the item list, both scroll states, the view model and the dispatch callback so that a
 * lazy list can render an item from its index alone. Content casts the item to CartItemState and
 * hands everything to CartItemViewFactory.Render.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.carticl.domain.CartItemViewFactory
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.model.CartItemState

class IndexedItemContent(
    private val items: List<Any?>,
    private val scrollState: LazyListState,
    private val waterfallScrollState: LazyStaggeredGridState,
    private val viewModel: CartSplitShipmentViewModel,
    private val onDispatch: (Any?) -> Unit
) {

    /** 由 LazyColumn 呼叫的 item 內容函數 */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // No try/catch here, unlike the key and content-type providers: a wrong item type or an
        // out-of-range index throws during composition.
        val item = items[index] as CartItemState
        CartItemViewFactory.Render(
            index = index,
            state = item,
            listState = scrollState,
            waterfallListState = waterfallScrollState,
            viewModel = viewModel,
            onDispatch = onDispatch
        )
    }
}
