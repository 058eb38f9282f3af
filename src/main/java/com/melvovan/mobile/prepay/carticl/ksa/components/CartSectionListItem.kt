/*
 * Adapts one cart list entry to a lazy item composable. Given the item index, it casts the entry
 * to CartItemState and has CartItemViewFactory.Render draw it with the shared handler, both scroll
 * states and the view model. The LazyItemScope argument is not used.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.factory.CartItemViewFactory
import com.melvovan.mobile.prepay.carticl.model.CartItemState

/**
 * Renders one entry of the cart section list through [CartItemViewFactory].
 */
class CartSectionListItem(
	private val items: List<Any?>,
	private val handler: ActionHandler,
	private val scrollState: LazyListState,
	private val waterfallScrollState: LazyStaggeredGridState,
	private val viewModel: CartSplitShipmentViewModel
) : @Composable (LazyItemScope, Int) -> Unit {

	@Composable
	override operator fun invoke(scope: LazyItemScope, index: Int) {
		// Throws if the index is out of range or the entry is null or not a CartItemState, and
		// nothing here catches it.
		val item = items[index] as CartItemState
		CartItemViewFactory.Render(
			index = index,
			item = item,
			handler = handler,
			listState = scrollState,
			waterfallState = waterfallScrollState,
			viewModel = viewModel,
		)
	}
}
