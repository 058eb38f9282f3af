package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.mobile.product.plp.compose.ProductListViewModel

/**
 * Function to animate scroll to the top of the product list.
 *
 * @param productListViewModel the ProductListViewModel.
 */
suspend fun scrollListToTop(productListViewModel: ProductListViewModel) {
    with(productListViewModel) {
        // Index 0 is the first item, so this suspends until the animated scroll to the top of the
        // list finishes.
        listState.animateScrollToItem(0)
    }
}
