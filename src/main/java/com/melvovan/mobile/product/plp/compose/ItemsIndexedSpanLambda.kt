/*
 * Adapts a span function that also takes the item into the (scope, index) form a lazy grid's span
 * parameter takes, reading the item from the list at that index.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.melvovan.mobile.product.plp.compose.model.ProductListItem

internal class ItemsIndexedSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, ProductListItem) -> GridItemSpan,
    private val items: List<ProductListItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
