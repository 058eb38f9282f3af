package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.CommonErrorView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import timber.log.Timber

// Draws the product list for its loading, success and error states.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductListPageWithLegacy(
    modifier: Modifier,
    model: ProductListViewModel,
    handler: ProductListActionHandler,
    machine: PPSStateMachine?,
    headerContent: (@Composable () -> Unit)? = null,
    stickyHeaderContent: (@Composable () -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // Overlays are drawn before the when, so they appear in every state, including loading and
    // errors.
    PlpTopLevelOverlays(model, handler)
    when (val plpState = model.plpListState.value) {
        is ViewState.Loading -> {
            Timber.tag("PRODUCT_LIST_TAG").d("draw product list skeleton")
            // The skeleton gets its own list state seeded from model.listState's index and offset,
            // so it opens at the same scroll position. The success branch uses model.listState
            // itself.
            val listState = rememberLazyListState(
                firstVisibleItemIndex = model.listState.firstVisibleItemIndex,
                firstVisibleItemScrollOffset = model.listState.firstVisibleItemScrollOffset,
            )
            ProductListSkeleton(modifier, headerContent, stickyHeaderContent, listState)
        }

        is ViewState.Success -> {
            Timber.tag("PRODUCT_LIST_TAG").d("draw product list")
            // This runs in the composition body, so it is repeated on every recomposition of this
            // branch. Every error branch below makes the same call. With no machine it is skipped.
            machine?.handleTTIL(null)
            PlpTutorialEffect(model = model, handler = handler)
            val listState = model.listState
            val displayBackToTop = rememberDisplayBackToTop(listState)

            Box(
                modifier = Modifier.navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // The effects and observers share model.listState with the list below, so they
                // react to the list's own scrolling.
                PlpStickyHeaderEffect(listState, model)
                TagScope("curatedBundle") {
                    PlpCuratedBundleDrawer(model, handler)
                }
                PlpFreeShippingScrollObserver(listState, model)
                val bottomPadding = rememberPlpBottomPadding(model)
                // Both header items always exist, with fixed keys and content types, even when
                // their content lambdas are null. They then render empty.
                val listContent: LazyListScope.() -> Unit = {
                    item("verticalListHeader", "verticalListHeader") { headerContent?.invoke() }
                    stickyHeader("verticalListStickyHeader", "verticalListStickyHeader") {
                        stickyHeaderContent?.invoke()
                    }
                }
                // A data source that is not a ProductListDataSource does not block the V2 cards.
                val useCardV2Drawer = Configs.isProductCardV2EnabledOnPlp() &&
                    (model.dataSource as? ProductListDataSource)?.isProductCardV2Supported() != false
                if (useCardV2Drawer) {
                    // If cardListState is not Success, the V2 list is drawn with no cards even
                    // though plpListState is Success.
                    val productCardList = (model.cardListState.value as? ViewState.Success)
                        ?.payload
                        ?: emptyList()
                    ProductCardV2VerticalList(
                        modifier = modifier,
                        bottomPadding = bottomPadding,
                        productCardList = productCardList,
                        listState = listState,
                        carouselBlogModel = model.blogCarouselState,
                        handler = handler,
                        headerContent = listContent,
                        loadMoreEnable = { model.loadMoreEnable() },
                        loadData = { model.loadData(LoadState.LoadMore) }
                    )
                } else {
                    ProductVerticalList(
                        modifier = modifier,
                        bottomPadding = bottomPadding,
                        products = plpState.payload,
                        listState = listState,
                        carouselBlogModel = model.blogCarouselState,
                        handler = handler,
                        headerContent = listContent,
                        loadMoreEnable = { model.loadMoreEnable() },
                        loadData = { model.loadData(LoadState.LoadMore) }
                    )
                }
                // Declared after the list so it stacks on top of it inside the Box. It receives
                // the BoxScope so it can align itself.
                PlpFreeShippingOverlay(this, model, displayBackToTop)
            }
            // onComplete is only called here and for EmptyError. The region, network and
            // no-internet error views never call it, and error payloads matching no branch draw
            // nothing.
            onComplete?.invoke()
        }

        is ViewState.Error -> when (val errorState = plpState.payload) {
            is ProductListErrors.EmptyError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError view")
                machine?.handleTTIL(null)
                val listContent: LazyListScope.() -> Unit = {
                    item("verticalListHeader", "verticalListHeader") { headerContent?.invoke() }
                    stickyHeader("verticalListStickyHeader", "verticalListStickyHeader") {
                        stickyHeaderContent?.invoke()
                    }
                }
                EmptyView(
                    modifier = modifier,
                    errors = errorState,
                    handler = handler,
                    listContent = listContent
                )
                onComplete?.invoke()
            }

            is ProductListErrors.UnavailableInRegionError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw UnavailableInRegionError view")
                machine?.handleTTIL(null)
                UnavailableInRegionView(modifier = modifier, errors = errorState, handler = handler)
            }

            is ProductListErrors.NetworkError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw CommonErrorView view")
                machine?.handleTTIL(null)
                CommonErrorView(
                    modifier = modifier,
                    onTryAgainClickListener = {
                        model.loadData(LoadState.Load)
                    })
            }

            is ProductListErrors.NoInternetError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw NoInternet view")
                machine?.handleTTIL(null)
                NoInternetView(
                    modifier = modifier,
                    onTryAgainClickListener = {
                        model.loadData(LoadState.Load)
                    })
            }

            else -> {}
        }
    }
}
