package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.ProductListItem

@Composable
private fun ProductVerticalList(
    modifier: Modifier,
    viewModel: ProductListViewModel,
    listState: LazyListState,
    handler: ProductListActionHandler,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keys must be unique: the carousel (-1) and placeholder (-2) may each appear once, a
        // product with no id keys by its position, and "product" rows reuse compositions only with other
        // product rows.
        itemsIndexed(
            items = viewModel.items.toList(),
            key = { index, it ->
                when (it) {
                    is ProductListItem.BlogCarouselModel -> -1
                    is ProductListItem.Placeholder -> -2
                    is ProductListItem.ProductModel -> it.product.productId ?: "no-id-$index"
                }
            },
            contentType = { _, it ->
                when (it) {
                    is ProductListItem.ProductModel -> "product"
                    else -> "other"
                }
            },
        ) { _, _ ->

        }
    }
}
