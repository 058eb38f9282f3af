/*
 * Private composable taking a modifier, the product list view model, a lazy grid scroll state and
 * an action handler, none of which the body uses.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

@Composable
private fun ProductVerticalGridList(
    modifier: Modifier,
    viewModel: ProductListViewModel,
    listState: LazyGridState,
    handler: ProductListActionHandler
) {

}
