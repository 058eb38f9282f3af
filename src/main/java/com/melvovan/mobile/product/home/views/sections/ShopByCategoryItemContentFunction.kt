/*
 * Draws one staggered-grid cell by taking the item at the grid's index from the shared list and
 * showing it as a category view that forwards clicks as HomeIntent values.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.data.ShopByL2Category

class ShopByCategoryItemContentFunction(
    private val items: List<Any>,
    private val onItemClick: (HomeIntent) -> Unit
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyStaggeredGridItemScope,
        p2: Int
    ) {
        // Neither a bad index nor a cast failure is caught here, so every element of items must be
        // a ShopByL2Category.
        CategoryItemView(
            item = items[p2] as ShopByL2Category,
            onItemClick = onItemClick
        )
    }
}
