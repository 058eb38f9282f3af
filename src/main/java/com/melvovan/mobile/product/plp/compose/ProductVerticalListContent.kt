/*
 * Fills a lazy column with the product list, one item per product in the view model's list, with
 * keys and content types taken from that same list. Each item is drawn by ProductItem with the
 * handler, dirty value, list state, index and product.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

private class ProductVerticalListContent(
    private val viewModel: ProductListViewModel,
    private val handler: ProductListActionHandler,
    private val dirty: Int,
    private val state: LazyListState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Read once, so the count, key, content type and item lambda all use the same list object
        // and each index stays below its size.
        val productList = viewModel.productList

        lazyColumn.items(
            count = productList.size,
            key = ProductVerticalListKey(productList),
            contentType = ProductVerticalListContentType(productList)
        ) { index ->
            ProductItem(productList, handler, dirty, state, index, productList[index])
        }
    }
}
