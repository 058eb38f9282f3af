/*
 * Fills a lazy grid with one cell for each entry of viewModel.productList, keyed by the entry's
 * id. Blog carousels span the full row, and every other entry takes one cell. Product cards write
 * their measured height into gridStateMap under their id. Placeholders read the entry under their
 * own id as their minimum height.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.ProductListItem
import com.melvovan.mobile.product.plp.compose.views.BlogCarouselView
import com.melvovan.mobile.product.plp.compose.views.PLPDivider
import com.melvovan.mobile.product.plp.compose.views.ProductGridCard

/**
 * The grid content is a function object, so it can be passed wherever a LazyGridScope block is
 * expected. The carousel's scroll state is owned by the caller and not by the grid item.
 */
internal class ProductVerticalGridListLambda(
    private val viewModel: ProductListViewModel,
    private val handler: ProductListActionHandler,
    // Compose change flags of the enclosing composable call.
    private val dirty: Int,
    private val blogCarouselScrollState: LazyListState
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = viewModel.productList
        // The ids act as lazy-list keys, so Compose requires them to be unique within the list. In
        // a 2-column grid, a carousel gets maxLineSpan = 2 cells and a product gets 1 cell.
        scope.itemsIndexed(
            list,
            key = { _, listItem -> listItem.id },
            span = { _, listItem ->
                GridItemSpan(if (listItem is ProductListItem.BlogCarouselModel) maxLineSpan else 1)
            }
        ) { _, itemModel ->
            val modifier = Modifier.background(iclColors.primaryContainer)
            // Subtypes not matched here emit nothing, but they still take a one-cell slot because
            // of the span rule.
            when (itemModel) {
                is ProductListItem.ProductModel -> {
                    // This is null when the map has no entry for the id. In that case the minimum
                    // height is 0.dp and the size callback stores nothing.
                    val stateValue = viewModel.gridStateMap[itemModel.id]
                    ProductGridCard(
                        modifier = modifier.defaultMinSize(minHeight = stateValue?.value?.toDp() ?: 0.dp)
                            .onSizeChanged(remember(stateValue) {
                                // Stores the measured height as the shared minimum height.
                                { size -> stateValue?.value = size.height }
                            }), itemModel = itemModel,
                        handler = this@ProductVerticalGridListLambda.handler
                    )
                }

                is ProductListItem.Placeholder -> {
                    Box(
                        modifier = modifier.defaultMinSize(minHeight = viewModel.gridStateMap[itemModel.id]?.value?.toDp() ?: 0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The divider is pinned to the bottom edge of the box, whose height is at
                        // least the stored minimum.
                        PLPDivider(modifier = Modifier.align(Alignment.BottomStart))
                    }
                }

                is ProductListItem.BlogCarouselModel -> {
                    BlogCarouselView(
                        scrollState = blogCarouselScrollState,
                        iModel = itemModel,
                        handler = this@ProductVerticalGridListLambda.handler
                    )
                }

                else -> {
                }
            }
        }
    }
}
