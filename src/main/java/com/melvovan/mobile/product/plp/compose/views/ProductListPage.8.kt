package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.R

@Composable
private fun ProductVerticalList(
    modifier: Modifier,
    spacing: Dp = ICLTokens.dimensions.spacingMd,
    list: List<Product>,
    state: LazyListState = rememberLazyListState(),
    blogCarouselState: LazyListState = rememberLazyListState(),
    enabled: Boolean = true,
    handler: ProductListActionHandler,
    header: (LazyListScope.() -> Unit)? = null,
    hasMore: () -> Boolean,
    onLoadMore: () -> Unit,
) {
    // The content lambda is rebuilt only when one of these keys changes. hasMore and onLoadMore go
    // straight to ICLList and are not captured here, so they are not keys.
    val content: LazyListScope.() -> Unit = remember(
        list, header, blogCarouselState, handler, spacing
    ) {
        {
            // Header items are emitted before the products so they stay above them.
            header?.invoke(this)
            renderProductLegacyItems(list, blogCarouselState, handler)
            item {
                // Gap after the last product, added on top of the 24dp vertical content padding at
                // the bottom.
                Spacer(Modifier.height(spacing))
            }
        }
    }
    ICLList(
        modifier = modifier
            .fillMaxSize()
            .id("productList")
            .background(colorResource(R.color.ColorBgWhite)),
        state = state,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 24.dp),
        onEndReached = onLoadMore,
        hasMore = hasMore,
        enabled = enabled,
        content = content
    )
}
