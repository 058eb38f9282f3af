package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.CommonErrorView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors

// Adds the header, skeleton, product, error and bottom-padding items to the product list.
public fun LazyListScope.productListItems(
    model: ProductListViewModel,
    state: ViewState<*>,
    handler: ProductListActionHandler,
    verticalListHeader: (@Composable () -> Unit)?,
    verticalListStickyHeader: @Composable (() -> Unit)?,
    bottomPadding: Dp
) {
    // This item is emitted in every state, so its key stays stable. While loading it shows a
    // loading card instead of the caller's header, and a null header leaves it empty.
    item(key = "verticalListHeader", contentType = "verticalListHeader") {
        if (state is ViewState.Loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iclColors.primaryContainer),
                contentAlignment = Alignment.TopStart
            ) {
                ProductHorizontalCard(
                    modifier = Modifier.padding(16.dp),
                    status = ICLState.LOADING
                )
            }
        } else {
            verticalListHeader?.invoke()
        }
    }
    stickyHeader(key = "verticalListStickyHeader", contentType = "verticalListStickyHeader"){
        if (state is ViewState.Loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iclColors.primaryContainer),
                contentAlignment = Alignment.TopStart
            ) {
                ProductHorizontalCard(
                    modifier = Modifier.padding(16.dp),
                    status = ICLState.LOADING
                )
            }
        } else {
            verticalListStickyHeader?.invoke()
        }
    }

    // Filter refreshing is checked before the view state, so skeletons replace loaded products
    // while filters reload. Their keys are prefixed apart from the initial-load skeletons.
    if (model.isFilterRefreshing.value) {
        items(
            count = 10,
            key = { index -> "filter_skeleton_$index" },
            contentType = { "type_placeholder" }
        ) {
            ProductHorizontalSkeletonCard()
        }
    } else if (state is ViewState.Loading) {
        items(
            count = 10,
            key = { index -> "init_skeleton_$index" },
            contentType = { "type_placeholder" }
        ) {
            ProductHorizontalSkeletonCard()
        }
    } else if (state is ViewState.Success<*>) {
        // The V2 path also runs when the data source is not a ProductListDataSource, because the
        // safe cast gives null and null != false is true. Only a ProductListDataSource that
        // reports no V2 support falls back to the legacy path.
        if (Configs.isProductCardV2EnabledOnPlp() && 
            (model.dataSource as? ProductListDataSource)?.isProductCardV2Supported() != false) {
            // Use PlpCardListItem rendering
            @Suppress("UNCHECKED_CAST")
            val cardListItems = (model.cardListState.value as? ViewState.Success<*>)?.payload as SnapshotStateList<PlpCardListItem>?
            val itemsList: List<PlpCardListItem> = cardListItems ?: emptyList()
            // If cardListState is not Success, this renders an empty list even though the outer
            // state is Success.
            renderProductCardV2Items(itemsList, model.blogCarouselState, handler)
        } else {
            // Use legacy Product rendering
            @Suppress("UNCHECKED_CAST")
            renderProductLegacyItems(state.payload as List<Product>, model.blogCarouselState, handler)
        }
    } else if(state is ViewState.Error<*>) {
        // Any other error payload adds no content item, so only the bottom padding follows.
        when(val payload = state.payload) {
            is ProductListErrors.EmptyError -> {
                item("empty_error_content") {
                    EmptyViewContent(payload, handler)
                }
            }
            is ProductListErrors.UnavailableInRegionError -> {
                item("unavailable_in_region_content") {
                    UnavailableInRegionViewContent(payload, handler)
                }
            }
            is ProductListErrors.NetworkError -> {
                item("network_error_content") {
                    // remember(model) keeps the same reload lambda across recompositions until the
                    // model changes.
                    CommonErrorView(
                        modifier = Modifier.fillParentMaxSize(),
                        onReload = remember(model) { { model.loadData(LoadState.Load) } }
                    )
                }
            }
            is ProductListErrors.NoInternetError -> {
                item("no_internet_error_content") {
                    NoInternetView(
                        modifier = Modifier.fillParentMaxSize(),
                        onReload = remember(model) { { model.loadData(LoadState.Load) } }
                    )
                }
            }
        }
    }
    // This is always the last item, so every state ends with bottomPadding of space.
    item("bottom_padding") {
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}
