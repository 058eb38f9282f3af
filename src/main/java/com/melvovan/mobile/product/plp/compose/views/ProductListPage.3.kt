package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import timber.log.Timber

@Composable
fun ProductListPageWithSameList(
    modifier: Modifier,
    productListViewModel: ProductListViewModel,
    handler: ProductListActionHandler,
    machine: PPSStateMachine?,
    headerSlot: (@Composable () -> Unit)? = null,
    footerSlot: (@Composable () -> Unit)? = null,
    onEnter: (() -> Unit)? = null,
) {
    PlpTopLevelOverlays(productListViewModel, handler)

    val listState = productListViewModel.listState
    // Type arguments are erased, so this cast checks only that the value is a ViewState, not its
    // element type.
    val viewState = productListViewModel.plpListState.value as ViewState<SnapshotStateList<Product>>

    var isHeaderLoaded by remember { mutableStateOf(false) }
    var hasErrorOccurred by remember { mutableStateOf(false) }

    val hasHeaderData = productListViewModel.headerList.isNotEmpty() || productListViewModel.generalViewState.value is ViewState.Success

    LaunchedEffect(viewState) {
        // After recovering from an error, scroll back to the top unless the header has already loaded.
        if (viewState is ViewState.Error) {
            hasErrorOccurred = true
        } else if (viewState is ViewState.Success && hasErrorOccurred) {
            // Once the header has loaded alongside a successful list, recovery from an error keeps
            // the current scroll position.
            if (!isHeaderLoaded) listState.scrollToItem(0, 0)
            // Cleared so a later Success without a new Error does not scroll again.
            hasErrorOccurred = false
        }
    }

    // Remember that the header was loaded together with a successful list.
    LaunchedEffect(viewState, hasHeaderData) {
        if (viewState is ViewState.Success && hasHeaderData) {
            // Never reset here, so after the first successful load with header data, error
            // recovery stops scrolling to the top.
            isHeaderLoaded = true
        }
    }

    // Report TTIL on terminal states
    if (viewState is ViewState.Success || viewState is ViewState.Error) {
        // Runs on every recomposition while the state is terminal, so handleTTIL may be called
        // more than once; skipped when machine is null.
        machine?.handleTTIL(null)
    }

    PlpTutorialEffect(productListViewModel, handler)

    val showTopFloatButton = rememberDisplayBackToTop(listState)

    Box(
        modifier = Modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        PlpStickyHeaderEffect(listState, productListViewModel)
        TagScope("curatedBundle") {
            PlpCuratedBundleDrawer(productListViewModel, handler)
        }
        PlpFreeShippingScrollObserver(listState, productListViewModel)

        val bottomPadding = rememberPlpBottomPadding(productListViewModel)

        ICLList(
            modifier = modifier.fillMaxSize().id("productList").background(colorResource(R.color.ColorBgWhite)),
            state = listState,
            contentPadding = PaddingValues(vertical = 24.dp),
            loadMoreEnable = true,
            onLoadMore = remember(productListViewModel) { { productListViewModel.loadData(LoadState.LoadMore) } },
            onLoadMoreEnable = remember(productListViewModel) {
                {
                    // The enclosing lambda is remembered per view model, so it reads fresh state
                    // on each call instead of capturing a value from composition.
                    val enable = productListViewModel.loadMoreEnable()
                    Timber.d("ProductListPage onLoadMoreEnable=${productListViewModel.loadMoreEnable()}, hasNextPage=${productListViewModel.dataSource?.getPagination()?.hasNextPage}, enable=$enable")
                    enable
                }
            },
        ) {
            productListItems(productListViewModel, viewState, handler, headerSlot, footerSlot, bottomPadding)
        }

        PlpFreeShippingOverlay(this, productListViewModel, showTopFloatButton)
    }

    // Called on every recomposition of this page, not only when it first appears.
    onEnter?.invoke()
}
