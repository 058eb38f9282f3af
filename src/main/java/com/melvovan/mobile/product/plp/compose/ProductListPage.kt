/*
 * Shows a product list page from a view model's state flows, and only while the home state is
 * Leave. The page state chooses between loading, page error, list error and loaded content. The
 * grid flag chooses the layout and its height modifier. Loaded content is either a two-column grid
 * or a single list. Each one asks the data source for more items as the user scrolls near the end,
 * and adds a footer while more can load.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.compose.theme.ProductComposeTheme
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.tracking.perf.PPSStateMachine

import timber.log.Timber

/**
 * Timber tag for the composition log written by ProductList.
 */
const val PRODUCT_LIST_TAG = "PRODUCT_LIST_TAG"

/**
 * Collects homePageState, pageState and isGrid as Compose state, so any new emission recomposes
 * the page and may switch the branch shown.
 */
@Composable
fun ProductListPage(
    productListViewModel: ProductListViewModel,
    handler: ProductListActionHandler,
    ppsMachine: PPSStateMachine?
) {
    ProductComposeTheme {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(iclColors.white)) {
            val heightDp: Dp
            LocalConfiguration.current.apply {
                // Fixed height for the list layout: the screen height minus 60dp, so an 800dp
                // screen gives 740dp.
                heightDp = (screenHeightDp.dp - 60.dp)
            }

            val homePageState by productListViewModel.homePageState.collectAsState()
            val pageState by productListViewModel.pageState.collectAsState()
            val isGrid by productListViewModel.isGrid.collectAsState()

            AnimatedVisibility(visible = homePageState == HomeState.Leave) {
                // In grid mode, weight(1f) makes the content fill the Column space that is left.
                // In list mode it gets the fixed heightDp instead.
                val modifier = if (isGrid) {
                    Modifier
                        .weight(1f)
                        .fillMaxSize()
                } else {
                    Modifier
                        .height(heightDp)
                        .fillMaxSize()
                }

                when (pageState) {
                    is PageState.DataLoaded -> {
                        ProductList(
                            modifier,
                            handler,
                            viewModel = productListViewModel,
                            isGrid = isGrid
                        )
                    }
                    PageState.Loading,
                    PageState.Refreshing -> {
                        // The boolean passed to ProductListLoading is the same as isGrid, so the
                        // placeholder follows the current layout.
                        if (isGrid) {
                            ProductListLoading(modifier, true)
                        } else {
                            ProductListLoading(modifier, false)
                        }
                    }
                    PageState.PageError -> {
                        // PageError passes true and ListError passes false as the second argument,
                        // so the two states call different error composables with different flags.
                        ProductListErrorPage(modifier, true, handler)
                    }
                    PageState.ListError -> {
                        // Rebuilds the same grid-or-list modifier as the one above for the list
                        // error case.
                        val listModifier = if (isGrid) {
                            Modifier
                                .weight(1f)
                                .fillMaxSize()
                        } else {
                            Modifier
                                .height(heightDp)
                                .fillMaxSize()
                        }
                        ProductListError(listModifier, false,handler)
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductList(
    modifier: Modifier,
    handler: ProductListActionHandler,
    viewModel: ProductListViewModel,
    isGrid: Boolean
) {
    // Reading the composition state here is only used for the verbose log line below.
    val compositionState = viewModel.productListCompositionState.value
    // Both scroll states are remembered whatever isGrid is, so each layout keeps its own scroll
    // position when the user toggles between them, as long as ProductList stays composed.
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    Timber.tag(PRODUCT_LIST_TAG).v("product list start of composition: $compositionState")

    if (isGrid) {
        ProductVerticalGridList(
            modifier.background(iclColors.secondaryGray),
            viewModel,
            gridState,
            handler
        )
    } else {
        ProductVerticalList(modifier, viewModel, listState, handler)
    }

}

@Composable
private fun ProductVerticalList(
    modifier: Modifier,
    viewModel: ProductListViewModel,
    listState: LazyListState,
    handler: ProductListActionHandler
) {
    val itemListState = rememberLazyListState()
    // derivedStateOf recomposes only when this boolean flips, not on every scroll frame.
    val isBottomReached by remember("ReachBottom") {
        derivedStateOf {
            // Checks whether the list is within three items of the end. Example: first visible
            // index 17 plus 5 visible items gives 22, and 25 items minus 3 gives 22, so it is
            // true. The footer always counts as one item, so an empty list gives 0 + 1 >= -2,
            // which is true and requests a load at once.
            listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // Request the next page once the end of the list is reached
    if (isBottomReached) {
        // Runs during composition whenever the flag reads true. Nothing is called if dataSource is
        // null.
        viewModel.dataSource?.load(LoadState.LoadMore)
    }
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // productId is the item key, so ids must be unique. Duplicate keys make Compose lazy
        // layouts throw.
        items(items = viewModel.immutableProductList, key = { it.productId }, contentType = { "productItem" }) {
            ProductItemVertical(
                Modifier.background(iclColors.secondaryGray),
                it,
                handler
            )
        }
        // The footer item is always added, even when it draws nothing. This keeps the total item
        // count at the product count plus one.
        item(contentType = "footer") {
            if (viewModel.immutableCanLoadMore) {
                ProductListFooter()
            }
        }
    }

}

@Composable
private fun ProductVerticalGridList(
    modifier: Modifier,
    viewModel: ProductListViewModel,
    listState: LazyGridState,
    handler: ProductListActionHandler
) {
    val itemListState = rememberLazyListState()
    val isBottomReached by remember("ReachBottom") {
        derivedStateOf {
            // Same threshold as the list version. Grid visibleItemsInfo counts cells, so a screen
            // showing 4 rows reports 8 visible items.
            listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // Request the next page once the end of the grid is reached
    if (isBottomReached) {
        viewModel.dataSource?.load(LoadState.LoadMore)
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        items(items = viewModel.immutableProductList, key = { it.productId }, contentType = { "productItem" }) {
            ProductItemGrid(
                Modifier.background(iclColors.primaryWhite),
                it,
                handler
            )
        }
        // The footer spans both columns so it takes a full row under the last products.
        item(contentType = "footer", span = { GridItemSpan(2) }) {
            if (viewModel.immutableCanLoadMore) {
                ProductListFooter()
            }
        }
    }

}
