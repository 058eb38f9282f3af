/*
 * Supplies the per-item span rule for a lazy vertical grid, chosen solely by the item's type.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.melvovan.mobile.product.plp.compose.model.ProductListItem

internal object ProductVerticalGridSpanLambda : (LazyGridItemSpanScope, Int, ProductListItem) -> GridItemSpan {
    // Blog carousels take the full two-column row, everything else one column.
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, product: ProductListItem): GridItemSpan = when (product) {
        is ProductListItem.BlogCarouselModel -> GridItemSpan(2)
        else -> GridItemSpan(1)
    }
}
