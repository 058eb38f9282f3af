/*
 * Renders the product listing page from a ProductListViewModel, choosing by a config flag between
 * a legacy page that swaps whole views per load state and a page that keeps one lazy list and
 * changes only its items. Both pages share the same helpers: top-level overlays for similar items,
 * toasts, redirects and tooltips, a delayed tutorial launch, sticky-header tracking, the curated
 * bundle drawer, a scroll observer that hides the free-shipping bar, and a floating free-shipping
 * bar that carries the back-to-top button. Product rows come from the legacy Product list, or from
 * PlpCardListItem rows when V2 cards are enabled and the data source does not refuse them. User
 * input becomes Action values for ProductListActionHandler, while retries and paging call the view
 * model's loadData with LoadState.Load or LoadState.LoadMore.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import kotlinx.coroutines.Job
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import com.melvovan.android.compose.ui.common.CommonErrorView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import timber.log.Timber
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.LocalContext
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.CuratedBundleDrawer
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.composed
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.compose.buybox.StickyBackToTopButton
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem
import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip
import com.melvovan.mobile.product.plp.compose.SimilarItemDrawer
import com.melvovan.mobile.product.qna.ui.ToastDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.runtime.derivedStateOf
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.animateBottomBar
import com.melvovan.mobile.product.home.views.ObserveScrollState
import com.melvovan.mobile.product.home.views.ScrollDirection

/**
 * Content-type strings for lazy list rows; rows of the same type can reuse each other's
 * compositions. renderProductCardV2Items and productListItems write these values as string
 * literals rather than referencing the constants, so editing a constant here does not change those
 * rows.
 */
internal const val TYPE_PRODUCT = "type_product"
internal const val TYPE_BLOG = "type_ blog"
internal const val TYPE_PLACEHOLDER = "type_placeholder"
internal const val TYPE_BANNER = "type_banner"
internal const val TYPE_IN_GRID_BANNER = "type_in_grid_banner"
internal const val TYPE_REFINED_SEARCH_CARD = "type_refined_search_card"

/**
 * Distinct negative integer identifiers for the non-product row kinds, listed in the same order as
 * the TYPE_ strings above.
 */
internal const val PRODUCT_LIST_BLOG_CAROUSEL: Int = -101
internal const val PRODUCT_LIST_PLACEHOLDER: Int = -102
internal const val PRODUCT_LIST_BANNER: Int = -103
internal const val PRODUCT_LIST_IN_GRID_BANNER: Int = -104
internal const val PRODUCT_LIST_REFINED_SEARCH_CARD: Int = -105

/**
 * Same value as the literal tag passed to Timber in this file's log calls.
 */
const val PRODUCT_LIST_TAG = "PRODUCT_LIST_TAG"

/**
 * Top-level, so a single job slot is shared by every PlpTutorialEffect call and outlives any one
 * composition; a new anchor cancels whatever job is stored here before storing its own.
 */
private var tutorialJob: Job? = null

// Shows the legacy list page, or the same-list page when partial refresh is enabled.
@Composable
fun ProductListPage(
    modifier: Modifier,
    productListViewModel: ProductListViewModel,
    handler: ProductListActionHandler,
    machine: PPSStateMachine?,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    onEvent: (() -> Unit)? = null,
) {
    // The config flag is read on each recomposition; if it flips, the other branch is composed and
    // state remembered inside the old branch is dropped, while the view model's own state is kept.
    TagScope("productList") {
        if (Configs.enablePartialRefreshOnPLP().not()) {
            // Arguments are positional: footerContent fills the legacy page's stickyHeaderContent
            // slot and onEvent becomes its onComplete callback.
            ProductListPageWithLegacy(
                modifier,
                productListViewModel,
                handler,
                machine,
                headerContent,
                footerContent,
                onEvent,
            )
        } else {
            // Same positional mapping: footerContent arrives as footerSlot, which productListItems
            // draws as the sticky header row, and onEvent arrives as onEnter.
            ProductListPageWithSameList(
                modifier,
                productListViewModel,
                handler,
                machine,
                headerContent,
                footerContent,
                onEvent,
            )
        }
    }
}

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
    // Drawn before the state switch, so the similar-items drawer, toast, redirect collection and
    // tooltip are present in loading, success and error states alike.
    PlpTopLevelOverlays(model, handler)
    // Reading plpListState.value here subscribes this composable to it, so each new ViewState
    // recomposes the page and picks a branch; an error payload that matches none of the four known
    // kinds draws nothing.
    when (val plpState = model.plpListState.value) {
        is ViewState.Loading -> {
            Timber.tag("PRODUCT_LIST_TAG").d("draw product list skeleton")
            // The skeleton gets its own LazyListState seeded from the view model's scroll
            // position, so it opens where the user was: a user at item 12 with a 40 px offset sees
            // the skeleton at item 12, offset 40. The initial values apply only when this state is
            // first remembered, and scrolling the skeleton does not move model.listState.
            val listState = rememberLazyListState(
                initialFirstVisibleItemIndex = model.listState.firstVisibleItemIndex,
                initialFirstVisibleItemScrollOffset = model.listState.firstVisibleItemScrollOffset,
            )
            ProductListSkeleton(modifier, headerContent, stickyHeaderContent, listState)
        }

        is ViewState.Success -> {
            Timber.tag("PRODUCT_LIST_TAG").d("draw product list")
            // Called from composition rather than an effect, so it runs again on every
            // recomposition of this branch; a null machine makes it a no-op.
            machine?.handleTTIL(null)
            // In legacy mode the tutorial is only scheduled once the list has loaded successfully.
            PlpTutorialEffect(model = model, handler = handler)
            // The view model's own list state drives the real list, so the position is kept when
            // the page passes through Loading and back to Success.
            val listState = model.listState
            val displayBackToTop = rememberDisplayBackToTop(listState)

            // The Box gives PlpFreeShippingOverlay a BoxScope, which FreeShippingBar needs to
            // align itself to the bottom centre.
            Box(
                modifier = Modifier.navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                PlpStickyHeaderEffect(listState, model)
                TagScope("curatedBundle") {
                    PlpCuratedBundleDrawer(model, handler)
                }
                PlpFreeShippingScrollObserver(listState, model)
                // 85 dp when the free-shipping bar has a selected quantity above zero, otherwise
                // 70 dp; applied as bottom padding on the list below the rows.
                val bottomPadding = rememberPlpBottomPadding(model)
                // Header and sticky header rows use fixed string keys, so they keep their identity
                // while product rows are added for later pages.
                val listContent: LazyListScope.() -> Unit = {
                    item("verticalListHeader", "verticalListHeader") { headerContent?.invoke() }
                    stickyHeader("verticalListStickyHeader", "verticalListStickyHeader") {
                        stickyHeaderContent?.invoke()
                    }
                }
                // A data source that is not a ProductListDataSource does not block the V2 cards.
                val useCardV2Drawer = Configs.isProductCardV2EnabledOnPlp() &&
                    (model.dataSource as? ProductListDataSource)?.isProductCardV2Supported() != false
                // For example, with V2 enabled and a data source whose isProductCardV2Supported
                // returns false, the condition is false and the legacy Product rows are drawn.
                if (useCardV2Drawer) {
                    // V2 rows come from cardListState, not from plpState; if cardListState is not
                    // a Success, the list shows only its header rows and trailing spacer.
                    val productCardList = (model.cardListState.value as? ViewState.Success)
                        ?.payload
                        ?: emptyList()
                    // hasMore and onLoadMore are passed as lambdas, so the view model is asked
                    // when the list evaluates them rather than when this page composes.
                    ProductCardV2VerticalList(
                        modifier = modifier.padding(bottom = bottomPadding),
                        list = productCardList,
                        listState = listState,
                        blogCarouselState = model.blogCarouselState,
                        handler = handler,
                        extraContent = listContent,
                        hasMore = { model.loadMoreEnable() },
                        onLoadMore = { model.loadData(LoadState.LoadMore) }
                    )
                } else {
                    // The legacy list draws the Product payload of the success state directly.
                    ProductVerticalList(
                        modifier = modifier.padding(bottom = bottomPadding),
                        list = plpState.payload,
                        state = listState,
                        blogCarouselState = model.blogCarouselState,
                        handler = handler,
                        header = listContent,
                        hasMore = { model.loadMoreEnable() },
                        onLoadMore = { model.loadData(LoadState.LoadMore) }
                    )
                }
                // Placed after the list inside the Box, so it is drawn on top of it.
                PlpFreeShippingOverlay(model, displayBackToTop)
            }
            // Invoked during composition, so it fires on every recomposition of the success
            // branch, not just once.
            onComplete?.invoke()
        }

        is ViewState.Error -> when (val errorState = plpState.payload) {
            is ProductListErrors.EmptyError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError view")
                machine?.handleTTIL(null)
                // Empty results keep the header and sticky header rows above the empty view.
                val listContent: LazyListScope.() -> Unit = {
                    item("verticalListHeader", "verticalListHeader") { headerContent?.invoke() }
                    stickyHeader("verticalListStickyHeader", "verticalListStickyHeader") {
                        stickyHeaderContent?.invoke()
                    }
                }
                EmptyView(
                    modifier = modifier,
                    e = errorState,
                    handler = handler,
                    listContent = listContent
                )
                // Only the success and empty branches call onComplete; the region, network and
                // no-internet branches do not.
                onComplete?.invoke()
            }

            is ProductListErrors.UnavailableInRegionError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw UnavailableInRegionError view")
                machine?.handleTTIL(null)
                UnavailableInRegionView(modifier = modifier, e = errorState, handler = handler)
            }

            is ProductListErrors.NetworkError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw CommonErrorView view")
                machine?.handleTTIL(null)
                // Retry requests a fresh LoadState.Load rather than LoadMore.
                CommonErrorView(
                    modifier = modifier,
                    onClick = {
                        model.loadData(LoadState.Load)
                    })
            }

            is ProductListErrors.NoInternetError -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw NoInternet view")
                machine?.handleTTIL(null)
                // Same retry path as the network error.
                NoInternetView(
                    modifier = modifier,
                    onClick = {
                        model.loadData(LoadState.Load)
                    })
            }

            else -> {}
        }
    }
}

/**
 * Keeps a single lazy list on screen across loading, success and error, changing only its items,
 * so the header rows and list state stay in place while data reloads. It shares the overlays,
 * tutorial, sticky-header, bundle drawer and free-shipping helpers with the legacy page.
 */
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
    // Composed before the list, so the overlays are present in every load state.
    PlpTopLevelOverlays(productListViewModel, handler)

    // The view model's listState is the only list state in this page, so the scroll position is
    // kept through Loading, Error and Success.
    val listState = productListViewModel.listState
    // The generic argument is erased, so this cast only checks that the value is a ViewState; the
    // element type is not verified here.
    val viewState = productListViewModel.plpListState.value as ViewState<SnapshotStateList<Product>>

    // Both flags are remembered in this composition only, so they start as false again when the
    // page re-enters composition.
    var isHeaderLoaded by remember { mutableStateOf(false) }
    var hasErrorOccurred by remember { mutableStateOf(false) }

    // Recomputed on every recomposition; true as soon as header rows exist or the general view
    // state has succeeded.
    val hasHeaderData = productListViewModel.headerList.isNotEmpty() || productListViewModel.generalViewState.value is ViewState.Success

    LaunchedEffect(viewState) {
        // After recovering from an error, scroll back to the top unless the header has already loaded.
        if (viewState is ViewState.Error) {
            hasErrorOccurred = true
        } else if (viewState is ViewState.Success && hasErrorOccurred) {
            // Example: Loading, then Error, then Success with no header loaded yet scrolls to item
            // 0, offset 0; if a Success with header data had been seen earlier, the current
            // position is kept. Either way the error flag is cleared so a later success does not
            // scroll.
            if (!isHeaderLoaded) listState.scrollToItem(0, 0)
            hasErrorOccurred = false
        }
    }

    // Remember that the header was loaded together with a successful list.
    LaunchedEffect(viewState, hasHeaderData) {
        // Nothing in this function sets isHeaderLoaded back to false, so once true it stays true
        // for this composition.
        if (viewState is ViewState.Success && hasHeaderData) {
            isHeaderLoaded = true
        }
    }

    // Report TTIL on terminal states
    if (viewState is ViewState.Success || viewState is ViewState.Error) {
        // This runs from composition, so it is called again on every recomposition while the state
        // is Success or Error.
        machine?.handleTTIL(null)
    }

    // Unlike the legacy page, the tutorial effect is composed in every load state here.
    PlpTutorialEffect(productListViewModel, handler)

    // The same state controls the back-to-top button drawn inside the free-shipping bar.
    val showTopFloatButton = rememberDisplayBackToTop(listState)

    Box(
        modifier = Modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        PlpStickyHeaderEffect(listState, productListViewModel)
        TagScope("curatedBundle") {
            PlpCuratedBundleDrawer(productListViewModel, handler)
        }
        // Composed in every state; it only starts observing once the general state has succeeded
        // with a selected quantity.
        PlpFreeShippingScrollObserver(listState, productListViewModel)

        val bottomPadding = rememberPlpBottomPadding(productListViewModel)

        // The load-more and show-loading lambdas are remembered per view model, so ICLList
        // receives the same instances across recompositions.
        ICLList(
            modifier = modifier.fillMaxSize().id("productList").background(colorResource(R.color.ColorBgWhite)),
            state = listState,
            contentPadding = PaddingValues(vertical = 24.dp),
            onLoadMore = remember(productListViewModel) { { productListViewModel.loadData(LoadState.LoadMore) } },
            showLoading = remember(productListViewModel) {
                {
                    // showLoading returns loadMoreEnable; the log line adds the pagination's
                    // hasNextPage for context.
                    val enable = productListViewModel.loadMoreEnable()
                    Timber.d("ProductListPage onLoadMoreEnable=${productListViewModel.loadMoreEnable()}, hasNextPage=${productListViewModel.dataSource?.getPagination()?.hasNextPage}, enable=$enable")
                    enable
                }
            },
        ) {
            // headerSlot becomes the top header row and footerSlot the sticky header row.
            productListItems(productListViewModel, viewState, handler, headerSlot, footerSlot, bottomPadding)
        }

        // Drawn after ICLList inside the Box, so it sits on top of the list.
        PlpFreeShippingOverlay(productListViewModel, showTopFloatButton)
    }

    // Called from composition on every recomposition, in every load state.
    onEnter?.invoke()
}

// Adds the header, skeleton, product, error and bottom-padding items to the product list.
public fun LazyListScope.productListItems(
    model: ProductListViewModel,
    state: ViewState<*>,
    handler: ProductListActionHandler,
    verticalListHeader: (@Composable () -> Unit)?,
    verticalListStickyHeader: @Composable (() -> Unit)?,
    bottomPadding: Dp
) {
    // The same key and content type as the legacy page's header row; during Loading the header is
    // replaced by a skeleton card on the primary-container colour, so the row keeps its slot in
    // the list.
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
                    state = ICLState.LOADING
                )
            }
        } else {
            verticalListHeader?.invoke()
        }
    }
    // Mirrors the header row: a skeleton card while loading, otherwise the caller's sticky header
    // content.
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
                    state = ICLState.LOADING
                )
            }
        } else {
            verticalListStickyHeader?.invoke()
        }
    }

    // A filter refresh takes priority over the load state, so ten skeleton rows replace the
    // products even when state is Success. Their key prefix differs from the initial-load
    // skeletons, so switching between the two sets creates new rows instead of reusing keys; the
    // content type equals TYPE_PLACEHOLDER.
    if (model.isFilterRefreshing.value) {
        items(
            count = 10,
            key = { index -> "filter_skeleton_$index" },
            contentType = { "type_placeholder" }
        ) {
            ProductHorizontalCard(modifier = Modifier.padding(16.dp), state = ICLState.LOADING)
        }
    } else if (state is ViewState.Loading) {
        items(
            count = 10,
            key = { index -> "init_skeleton_$index" },
            contentType = { "type_placeholder" }
        ) {
            ProductHorizontalCard(modifier = Modifier.padding(16.dp), state = ICLState.LOADING)
        }
    } else if (state is ViewState.Success<*>) {
        // The same V2 test as the legacy page; when dataSource is null the safe call yields null,
        // null != false is true, and V2 rows are used.
        if (Configs.isProductCardV2EnabledOnPlp() && 
            (model.dataSource as? ProductListDataSource)?.isProductCardV2Supported() != false) {
            // Use PlpCardListItem rendering
            @Suppress("UNCHECKED_CAST")
            val cardListItems = (model.cardListState.value as? ViewState.Success<*>)?.payload as SnapshotStateList<PlpCardListItem>?
            val itemsList: List<PlpCardListItem> = cardListItems ?: emptyList()
            // As in the legacy page, a Success state with a non-Success cardListState adds no
            // product rows.
            renderProductCardV2Items(itemsList, model.blogCarouselState, handler)
        } else {
            // Use legacy Product rendering
            @Suppress("UNCHECKED_CAST")
            renderProductLegacyItems(state.payload as List<Product>, model.blogCarouselState, handler)
        }
    } else if(state is ViewState.Error) {
        // Each error kind becomes one row with a fixed key; the network and no-internet views use
        // fillParentMaxSize so they fill the list viewport, and their retry lambdas are remembered
        // per view model.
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
                    CommonErrorView(
                        modifier = Modifier.fillParentMaxSize(),
                        onClick = remember(model) { { model.loadData(LoadState.Load) } }
                    )
                }
            }
            is ProductListErrors.NoInternetError -> {
                item("no_internet_error_content") {
                    NoInternetView(
                        modifier = Modifier.fillParentMaxSize(),
                        onClick = remember(model) { { model.loadData(LoadState.Load) } }
                    )
                }
            }
        }
    }
    // Added after whatever the state produced, so the list ends with a spacer of the computed
    // bottom padding in every state.
    item("bottom_padding") {
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}

/**
 * Sets the view model's isSticky flag from the list position. The effect is keyed on
 * firstVisibleItemIndex, so scrolling within one item does not re-run it and the offset is read
 * only when the index changes. Index 0 with a 30 px offset gives true, index 0 with 100 px gives
 * false, and any index above 0 gives true.
 */
@Composable
private fun PlpStickyHeaderEffect(state: LazyListState, model: ProductListViewModel) {

    // A plain remembered flag rather than a saved one, so it resets when this composable leaves
    // composition and the next first run forces isSticky to false again.
    val called = remember { mutableStateOf(false) }

    // The first run only marks the effect as started; later scrolls decide stickiness.
    LaunchedEffect(state.firstVisibleItemIndex) {
        if (called.value) {
            model.isSticky.value =
                state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset < 48
        } else {
            called.value = true
            model.isSticky.value = false
        }

    }
}


/**
 * Shows the curated bundle drawer for the bundle at visibleCuratedBundleDrawer. The value -1 draws
 * nothing, and an index outside curatedBundle also draws nothing because getOrNull returns null.
 * Item taps open product details, selection changes and close go to the handler, and add-to-cart
 * sends the selected items to the cart helper.
 */
@Composable
private fun PlpCuratedBundleDrawer(
    model: ProductListViewModel, handler: ProductListActionHandler
) {
    // Reading generalViewState.value subscribes this composable, so the drawer appears or
    // disappears as the payload's drawer index changes.
    if (model.generalViewState.value is ViewState.Success<PlpViewData?>) {
        val payload = (model.generalViewState.value as ViewState.Success<PlpViewData>).payload
        val context = LocalContext.current
        // May be null; product taps and add-to-cart then do nothing.
        val activity: Activity? = context.findActivity()
        if (payload.visibleCuratedBundleDrawer != -1) {
            payload.curatedBundle.getOrNull(payload.visibleCuratedBundleDrawer)?.let { bundle ->
                var isLoading by remember { mutableStateOf(false) }
                // isLoading belongs to this drawer composition and covers the add-to-cart call,
                // while bundle.isLoading is model state that adds a separate progress overlay.
                if (bundle.isLoading) TagScope(name = "checkoutLoading") { CircularProgressDotContent() }
                // Every analytics event name from this drawer starts with this prefix, for example
                // plp_curated_bundle_close_drawer.
                val analyticsPrefix = "plp_"
                CuratedBundleDrawer(
                    location = "plp curated bundle",
                    title = bundle.title ?: "",
                    subTitle = bundle.description,
                    curatedBundlePrice = bundle.curatedBundlePrice,
                    selection = bundle.selection,
                    products = bundle.bundledProducts,
                    showSavings = bundle.hasDiscount,
                    isAddToCartLoading = isLoading,
                    toastState = null,
                    onItemClick = { index ->
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_click_drawer_product").build()
                        )
                        val product = bundle.bundledProducts.getOrNull(index)
                        if (activity != null && product != null) {
                            // A product without an id opens nothing; the position passed on is
                            // 1-based, so the first product is sent as 1. ProductService is
                            // fetched from the global Koin container at tap time.
                            product.productId?.let {
                                GlobalContext.get().get<ProductService>().startProductDetailActivity(
                                    activity,
                                    it,
                                    index = (index + 1).toLong(),
                                    location = "plp curated bundle"
                                )
                            }
                        }
                    },
                    onSelectionChange = { selectedItems ->
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_toggle_product").build()
                        )
                        handler.handle(
                            Action.UpdateBundleSelection(
                                payload.visibleCuratedBundleDrawer, selectedItems
                            )
                        )
                    },
                    onAddToCart = { selectionItems ->
                        isLoading = true
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_add_to_cart").build()
                        )
                        (activity as? BaseActivity)?.let { baseActivity ->
                            val drawer = bundle.bundledProducts.mapIndexed { index, item ->
                                item.takeIf {
                                    // Keeps only the products whose 0-based index is in the
                                    // selection and numbers them 1-based: for selection {0, 2} of
                                    // three products, two items with index 1 and 3 are built, each
                                    // with quantity 1. When the activity is not a BaseActivity, no
                                    // cart call is made.
                                    selectionItems.contains(
                                        index
                                    )
                                }?.let {
                                    AddToCartSingleItem(
                                        pid = it.productId,
                                        quantity = 1,
                                        imgUrl = it.productImageUrl,
                                        displayName = it.productDisplayName,
                                        index = (index + 1).toLong(),
                                        brandName = it.brandName,
                                    )
                                }
                            }.filterNotNull()
                            // The done callback clears the local loading flag and hides the drawer
                            // through the handler.
                            AddToCartHelper.addToCartLight(AddToCartListener.toIntermediaryPage(
                                baseActivity,
                                done = {
                                    isLoading = false
                                    handler.handle(Action.HideBundleDrawer)
                                }),
                                AddToCartItemsModel(drawer),
                                Module.ProductDetailsPage,
                                null,
                                false,
                                location = "plp curated bundle"
                            )
                        }
                    }, onClose = {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder().asName(analyticsPrefix + "curated_bundle_close_drawer").build()
                        )
                        handler.handle(Action.HideBundleDrawer)
                    })
            }
        }
    }
}

/**
 * Preview sample for BundleItemsList with one in-stock product carrying old, new and per-unit
 * prices.
 */
@Composable
private fun BundleItemsListPreview() {
    BundleItemsList(
        modifier = Modifier, items = listOf(
            ProductFolderItem(
                productCode = "CODE",
                name = "Product 1",
                imageUrl = null,
                stockQuantity = 20,
                quantityMultiplier = 1,
                maxOrderQty = 2,
                isOutOfStock = false,
                oldPrice = "$20.10",
                newPrice = "$15.10",
                priceRatio = "$16.10/100g",
                priceRatioUnit = "$/100g",
            )
        )
    )
}

/**
 * The first bar has no response, so only the back-to-top button and the fixed spacer are drawn;
 * the second has a response and draws the bar only if its selected quantity is above zero.
 */
@Preview
@Composable
private fun FreeShippingBarPreview() {
    Column {
        Box {
            FreeShippingBar(
                shouldAnimateOut = true,
                freeShippingRatio = null,
                dismissByUserAction = remember { mutableStateOf(true) })
        }
        Box {
            FreeShippingBar(
                shouldAnimateOut = true,
                freeShippingRatio = FreeShippingGapResponse(50, "$50", 5),
                dismissByUserAction = remember { mutableStateOf(true) })

        }
    }
}

// Free-shipping bar pinned to the bottom of the page, with the back-to-top button above it,
// a progress bar, the free-shipping message, a cart badge and a tooltip dialog.
@Composable
private fun BoxScope.FreeShippingBar(
    shouldAnimateOut: Boolean,
    freeShippingRatio: FreeShippingGapResponse? = null,
    dismissByUserAction: MutableState<Boolean>,
    onBarClick: () -> Unit = {},
    onBackToTopClick: () -> Unit = {}
) {
    // Starts from 69 dp in pixels until the bar is measured; onGloballyPositioned then stores the
    // real height.
    val freeShippingBarInitialHeight = 69.dp.toPx().toInt()
    val freeShippingBarHeight = remember { mutableStateOf(freeShippingBarInitialHeight) }
    // shouldAnimateOut true means the bar is shown, with offset 0 and alpha 1. When false, the
    // column is pushed down by the measured height minus 54 dp plus 21 dp: a bar measured at 69 dp
    // slides down 69 - 54 + 21 = 36 dp.
    val totalOffset = if (shouldAnimateOut) {
        0.dp
    } else {
        freeShippingBarHeight.value.toDp() - 54.dp + 21.dp
    }

    // Animates to each new target over 350 ms, so showing and hiding slide rather than jump.
    val animateOffset = animateDpAsState(
        targetValue = totalOffset,
        animationSpec = tween(350)
    )

    // Opacity follows the same flag and animates over the same 350 ms as the offset, so fading and
    // sliding run together.
    val alpha = if (shouldAnimateOut) 1f else 0f
    val animateAlpha = animateFloatAsState(targetValue = alpha, animationSpec = tween(350))

    // The slide uses graphicsLayer translation, so it moves the drawn content without a new layout
    // pass. The back-to-top button sits in the same column and therefore slides with the bar.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 21.dp)
            .graphicsLayer {
                translationY = animateOffset.value.toPx()
            }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ){
        // The V2 flag picks the button variant; both read their visibility from
        // dismissByUserAction, which the pages supply from rememberDisplayBackToTop.
        if (Configs.isProductCardV2EnabledOnPlp()) {
            StickyBackToTopButtonV2(
                isDisplay = dismissByUserAction,
                onClick = onBackToTopClick
            )
        } else {
            StickyBackToTopButton(
                isDisplay = dismissByUserAction,
                onClick = onBackToTopClick
            )
        }
        // The bar appears only when selectedQuantity is above zero; a null quantity counts as
        // zero.
        val freeShippingBar = freeShippingRatio?.takeIf { (it.selectedQuantity ?: 0) > 0 }
        if (freeShippingBar == null) {
            // Padding of 54 - 21 = 33 dp on every side gives the empty Spacer a 66 by 66 dp
            // footprint where the bar would be.
            Spacer(modifier = Modifier.padding(54.dp - 21.dp))
        } else{
            Surface(
                modifier = Modifier
                    .graphicsLayer { this.alpha = animateAlpha.value }
                    .onGloballyPositioned {
                        // Writing the measured pixel height back to state recomposes this function
                        // and recalculates the hidden offset from the real height.
                        freeShippingBarHeight.value = it.size.height
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onBarClick)
                    .tag("freeShippingBar"),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                shadowElevation = 6.dp
            ) {
                val context = LocalContext.current
                // Remembered per response so the dialog text matches the current ratio; each call
                // builds and shows a new AlertDialog from the tooltip layout.
                val showDialog = remember(freeShippingBar) {
                    {
                        val dialog = AlertDialog.Builder(context)
                            .setView(R.layout.dialog_pdp_free_shipping_tooltip)
                            .create()
                        dialog.setOnShowListener {
                            // Setting transformationMethod to null shows the close button's text
                            // as written instead of transformed.
                            val ibClose = dialog.window?.findViewById<Button>(R.id.ib_close)
                            ibClose?.apply {
                                transformationMethod = null
                            }
                            dialog.findViewById<TextView>(R.id.tv_tooltip_title)?.run { visibility = View.GONE }
                            // The same threshold of 100 as the bar message picks between the free
                            // and the not-yet-free toast text.
                            dialog.findViewById<TextView>(R.id.tv_tooltip_content)?.run {
                                text = if ((freeShippingBar.freeShippingRatio ?: 0) >= 100) {
                                    context.getString(R.string.ids_shop_by_price_toast_free)
                                } else {
                                    context.getString(R.string.ids_shop_by_price_toast)
                                }
                            }
                            // Replaces the window background so the layout's own background is
                            // what shows.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            dialog.window?.findViewById<Button>(R.id.ib_close)?.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ICLTokens.colors.colorBgWhite),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Column(
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 68.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The ratio is read as a percentage: 40 gives 0.4 progress and a null
                        // ratio gives 0.
                        ICLProgressBar(
                            progress = { (freeShippingBar.freeShippingRatio ?: 0) / 100f },
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                                .id("iCLPDPIntermediatePageShippingProgressbar")
                                .height(8.dp),
                            color = iclColors.primary,
                            backgroundColor = iclColors.progressBar,
                            strokeCap = StrokeCap.Round
                        )
                        
                        // This one string is both the inline-content id that links the map entry
                        // to appendInlineContent and the tag of the clickable link.
                        val inlineContentExample = "tooltip"
                        // Reserves a 20 sp square in the text line, vertically centred, and draws
                        // the info icon in it.
                        val inlineContentMap: Map<String, InlineTextContent> = mapOf(
                            inlineContentExample to InlineTextContent(
                                Placeholder(
                                    width = 20.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                )
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_tooltip_info_10),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .background(
                                            ICLTokens.colors.colorTextLink,
                                            ICLTokens.shapes.rounded100
                                        )
                                        .padding(3.dp),
                                    tint = ICLTokens.colors.colorTextWhite
                                )
                            }
                        )

                        // At a ratio of 100 or more the qualify message is shown with its {0}
                        // replaced by the free word in bold; otherwise {0} is replaced by the
                        // remaining gap, bolded, falling back to "$0.00" when the gap is null. For
                        // a gap of "$12.50" the bold span covers those six characters, found by
                        // indexOf at their first occurrence.
                        val tooltipString = buildAnnotatedString {
                            if ((freeShippingBar.freeShippingRatio ?: 0) >= 100) {
                                val freeString = stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
                                val finalFreeShippingMsg =
                                    stringResource(R.string.ids_cart_qualify_free_shipping_app)
                                        .replace("{0}", freeString)
                                append(finalFreeShippingMsg)
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                    start = finalFreeShippingMsg.indexOf(freeString),
                                    end = finalFreeShippingMsg.indexOf(freeString) + freeString.length,
                                )
                            } else {
                                val freeShippingGapStr = freeShippingBar.freeShippingGap ?: "$0.00"
                                val freeShippingMsg =
                                    stringResource(R.string.ids_cart_unlock_free_shipping_msg)
                                        .replace("{0}", freeShippingGapStr)
                                append(freeShippingMsg)
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                    start = freeShippingMsg.indexOf(freeShippingGapStr),
                                    end = freeShippingMsg.indexOf(freeShippingGapStr) + freeShippingGapStr.length,
                                )
                            }
                            val url = inlineContentExample
                            // The link wraps only the inline icon, so tapping the icon opens the
                            // tooltip dialog; "[icon]" is the placeholder's alternate text.
                            withLink(
                                LinkAnnotation.Clickable(
                                    url,
                                    styles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                                    linkInteractionListener = {
                                        showDialog()
                                    }
                                )
                            ) {
                                appendInlineContent(inlineContentExample, "[icon]")
                            }
                        }
                        
                        // Centres text within its 16 sp line height without trimming, so the 20 sp
                        // icon placeholder lines up with the words.
                        ICLText(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 20.dp),
                            text = tooltipString,
                            inlineContent = inlineContentMap,
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }

                    // The badge text caps at "99+": 150 gives "99+", 7 gives "7", and zero, a
                    // negative or a null quantity gives an empty string, which hides the badge.
                    CartIcon(
                        modifier = Modifier.padding(end = 12.dp, top = 6.dp, bottom = 8.dp),
                        text = freeShippingBar.selectedQuantity?.let { quantity ->
                            when {
                                quantity > 99 -> "99+"
                                quantity > 0 -> "$quantity"
                                else -> ""
                            }
                        } ?: ""
                    )
                }
            }
        }
    }
}

/**
 * A width and height held as Compose state, so readers recompose when either changes.
 */
private class SizeState(width: Dp, height: Dp) {
    /**
     * Both setters are private, so setSize is the only way to change the size.
     */
    var width by mutableStateOf(width)
        private set
    var height by mutableStateOf(height)
        private set

    /**
     * Sets both dimensions together; each property write still notifies its own readers.
     */
    fun setSize(width: Dp, height: Dp) {
        this.width = width
        this.height = height
    }
}

/**
 * Returns a new holder on each call; CartIcon wraps it in remember so the same holder survives
 * recomposition.
 */
private fun mutableSizeStateOf(width: Dp, height: Dp): SizeState = SizeState(width, height)

/** Converts pixels to dp with the system display density. */
private fun Float.pxToDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp

/**
 * Uses the system display density, not the composition's LocalDensity; 90 px at density 3 gives 30
 * dp.
 */
private fun Int.pxToDp(): Dp = toFloat().pxToDp()

/**
 * Count badge background: at least [size] wide and high, fully rounded, in the primary color,
 * with a white border of [borderWidth] when it is above zero.
 */
private fun Modifier.badge(size: Dp, borderWidth: Dp): Modifier = composed {
    // The corner radius is half the minimum size, so a 20 dp badge is a circle at its minimum and
    // a pill when longer text widens it. No border is added when borderWidth is zero, which is
    // what CartIcon passes.
    val shape = RoundedCornerShape(size / 2)
    this
        .defaultMinSize(minWidth = size, minHeight = size)
        .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, Color.White, shape) else Modifier)
        .background(ICLTokens.colors.colorPrimary, shape)
}

@Composable
private fun CartIcon(modifier: Modifier = Modifier, text: String) {
    // Starts at zero and is filled in after the icon is placed, which recomposes the badge at its
    // offset.
    val badgeOffset = remember { mutableSizeStateOf(0.dp, 0.dp) }
    Icon(
        modifier = modifier
            .onPlaced {
                //px转dp
                val padding = with(it.parentCoordinates?.size ?: IntSize.Zero) {
                    // Half of the parent's width minus its height, in pixels: a 120 by 40 px
                    // parent gives 40 px, which at density 2 becomes 20 dp, so the badge x offset
                    // is 22 dp. The y offset is half the icon's own height, 16 dp for the 32 dp
                    // icon. A missing parent counts as zero size.
                    0.5f * (width - height)
                }.pxToDp()
                badgeOffset.setSize(2.dp + padding, 0.5f * it.size.height.pxToDp())
            }
            .size(32.dp),
        painter = painterResource(id = R.drawable.ic_cart_plp),
        contentDescription = null,
        tint = Color.Unspecified
    )
    //text不为空时才显示消息提醒
    if (text.isNotEmpty()) {
        Box(
            Modifier
                .then(Modifier.badge(20.dp, 0.dp))
                .then(Modifier.offset(badgeOffset.width, badgeOffset.height)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle(
                        alignment = androidx.compose.ui.text.style.LineHeightStyle.Alignment.Center,
                        trim = androidx.compose.ui.text.style.LineHeightStyle.Trim.None
                    )
                ),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                maxLines = 1
            )
        }
    }
}

/**
 * Legacy product list: optional header rows, the legacy Product rows, then a spacer, inside an
 * ICLList given onLoadMore and hasMore as its paging callbacks.
 */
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
    // The content lambda is remembered on its inputs, so ICLList gets the same lambda until the
    // list, header, carousel state, handler or spacing changes.
    val content: LazyListScope.() -> Unit = remember(
        list, header, blogCarouselState, handler, spacing
    ) {
        {
            header?.invoke(this)
            renderProductLegacyItems(list, blogCarouselState, handler)
            // Trailing spacer of the spacing parameter, spacingMd by default.
            item {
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
        onLoadMore = onLoadMore,
        showLoading = hasMore,
        userScrollEnabled = enabled,
        content = content
    )
}

/** Vertical PLP list of product cards, banners, in-grid banners, refined-search rows and blogs, followed by a bottom spacer. */
@Composable
private fun ProductCardV2VerticalList(
    modifier: Modifier,
    spacing: Dp = ICLTokens.dimensions.spacingMd,
    list: List<PlpCardListItem>,
    listState: LazyListState = rememberLazyListState(),
    blogCarouselState: LazyListState = rememberLazyListState(),
    enabled: Boolean = true,
    handler: ProductListActionHandler,
    extraContent: ((LazyListScope) -> Unit)? = null,
    hasMore: () -> Boolean,
    onLoadMore: () -> Unit,
) {
    // Same pattern as ProductVerticalList. extraContent is typed as a plain function of
    // LazyListScope, and the LazyListScope.() -> Unit passed by the legacy page fits it because
    // the two function types are interchangeable.
    val productList =
        remember(list, extraContent, blogCarouselState, handler, spacing) {
            { lazyListScope: LazyListScope ->
                if (extraContent != null) {
                    extraContent(lazyListScope)
                }
                lazyListScope.renderProductCardV2Items(list, blogCarouselState, handler)
                lazyListScope.item { Spacer(modifier = Modifier.height(spacing)) }
            }
        }
    ICLList(
        modifier
            .fillMaxSize()
            .id("productList")
            .background(colorResource(R.color.ColorBgWhite)),
        state = listState,
        contentPadding = PaddingValues(vertical = 24.dp),
        userScrollEnabled = enabled,
        onLoadMore = onLoadMore,
        showLoading = hasMore,
        content = productList,
    )
}

/**
 * Adds one row per list item, keyed by index: product cards, [PLPBannerSection] banner slots,
 * in-grid banners, refined-search pill carousels and blog carousels. Every row except the last
 * is followed by a [PLPDivider] (or carries one), apart from in-grid banners.
 */
private fun LazyListScope.renderProductCardV2Items(
    items: List<PlpCardListItem>,
    blogCarouselState: LazyListState,
    handler: ProductListActionHandler,
) {
    // Rows are keyed by position, so remembered row state follows the index: inserting an item at
    // the front shifts every later row's content under an unchanged key. The content types equal
    // the TYPE_ constants, including the space in the blog value.
    items(
        count = items.size,
        key = { index -> index },
        contentType = { index ->
            when (items[index]) {
                is PlpCardListItem.Card -> "type_product"
                is PlpCardListItem.Banner -> "type_banner"
                is PlpCardListItem.Blog -> "type_ blog"
                is PlpCardListItem.InGridBanner -> "type_in_grid_banner"
                is PlpCardListItem.RefinedSearchCard -> "type_refined_search_card"
            }
        }
    ) { index ->
        val listItem = items[index]
        // The last row skips its divider; a last banner puts a spacer there instead.
        val isLast = (index == items.lastIndex)
        when (listItem) {
            is PlpCardListItem.Card -> {
                // Cards are wrapped in the design theme and followed by a divider inset 16 dp on
                // both sides unless last.
                MelvovanDesignTheme {
                    ProductCardV2ItemContent(
                        state = listItem.state,
                        handler = handler,
                        index = index,
                    )
                }
                if (!isLast) PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is PlpCardListItem.Banner -> {
                // Banners get small top spacing; the divider beneath is inset by spacingMd and
                // pushed down by spacingXxs, and a final banner ends with a spacingMd spacer
                // instead.
                Column(
                    modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PLPBannerSection(listItem.banners, null, locationId = "inline_banner")
                    if (!isLast) {
                        PLPDivider(
                            modifier =
                                Modifier
                                    .padding(
                                        horizontal = ICLTokens.dimensions.spacingMd,
                                    ).padding(top = ICLTokens.dimensions.spacingXxs),
                        )
                    } else {
                        Spacer(modifier = Modifier.height(height = ICLTokens.dimensions.spacingMd))
                    }
                }
            }
            is PlpCardListItem.InGridBanner -> {
                // In-grid banners have no divider and receive a 1-based position.
                InGridBannerCard(
                    banner = listItem.banner,
                    index = index + 1,
                )
            }
            is PlpCardListItem.RefinedSearchCard -> {
                val context = LocalContext.current
                // The refined-search action is remembered per context, so the pill carousel keeps
                // the same callback across recompositions.
                val action = remember(context) { refinedSearchCardAction(context) }
                FilterPillsCarousel(items = listItem.items, onPillClick = action)
                if (!isLast) PLPDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is PlpCardListItem.Blog -> {
                // The blog row draws its own bottom divider through withBottomDivider instead of a
                // separate PLPDivider.
                BlogCarouselView(
                    scrollState = blogCarouselState,
                    model = listItem.model,
                    onClose = remember(handler, listItem) { blogItemClickAction(handler, listItem) },
                    withBottomDivider = !isLast
                )
            }
        }
    }
}

/**
 * One V2 product card row. Taps, the action button, the footer action, more options and promotions
 * are sent to [handler] with the card and its list index.
 */
@Composable
private fun ProductCardV2ItemContent(
    state: ProductCardV2UiState,
    handler: ProductListActionHandler,
    index: Int,
) {
    // Each callback is remembered with the values it captures as keys.
    val onClick = remember(handler, state, index) { { handler.handle(Action.ProductCardV2Click(state, index)) } }
    // Card and image taps share one callback, and the deferred-render flag is read from config on
    // each composition.
    ProductCardV2Vertical(
        state = state,
        modifier = Modifier
            .background(colorResource(R.color.ColorBgWhite))
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        deferRender = Configs.enableProductCardV2DeferredRender(),
        onCardClick = onClick,
        onImageClick = onClick,
        onAddToCartClick = remember(handler, state, index) { { handler.handle(Action.ProductCardV2AddToCart(state, index)) } },
        onFooterClick = remember(handler, state, index) {
            {
                // The footer action is routed by its type; other types do nothing.
                when (state.action?.type) {
                    ProductActionType.NotifyMe -> handler.handle(Action.ProductCardV2NotifyMe(state, index))
                    ProductActionType.ViewSimilar -> handler.handle(Action.ProductCardV2ViewSimilar(state, index))
                    else -> {}
                }
            }
        },
        onMoreOptionsClick = remember(handler, state, index) { { handler.handle(Action.ProductCardV2MoreOptions(state, index)) } },
        onPromotionClick = remember(handler, state, index) { { promo -> handler.handle(Action.ProductCardV2PromoClick(state, index, promo)) } },
    )
}

/**
 * Search action for a refined-search row: records the refined query in search history, then
 * starts a search for it from [context].
 */
private fun refinedSearchCardAction(context: Context): (RefinedSearchItem) -> Unit = { refinedItem ->
    refinedSearchClick(context, refinedItem)
}

/**
 * Closes the blog carousel of [item], identified by its blog flag. Any other item type sends
 * nothing.
 */
private fun blogItemClickAction(handler: ProductListActionHandler, item: PlpCardListItem): () -> Unit = {
    try {
        // A non-blog item makes the cast throw; the exception is caught and handed to
        // HandleExceptionUtils with its name and module labels, so nothing reaches the handler.
        handler.handle(Action.CloseBlogCarouselV2((item as PlpCardListItem.Blog).model.blogFlag))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("blogItemClickAction", e, "Product")
    }
}

/**
 * Full-screen dimmed overlay with a pill label, a caret under it and an explanation card with a
 * close label.
 */
@Composable
private fun LocalTutorialScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .padding(top = 200.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Holds the label's measured width in pixels, starting at 63 until the text is laid out.
        val localTextSize = remember { mutableStateOf(63) }
        Row(
            modifier = Modifier
                .padding(end = 63.dp)
                .height(32.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start

        ) {
            Icon(
                painter = painterResource(R.drawable.icon_expedited_shipping),
                contentDescription = "ShippingIcon",
                tint = colorResource(id = R.color.ColorTextPrimary)
            )
            ICLText(
                text = "CMS_Local",
                textStyle = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.ColorTextPrimary)
                ),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .onGloballyPositioned {
                        // Updated after each layout, so the caret follows the label's width.
                        localTextSize.value = it.size.width
                    }
            )
        }

        // The caret's end padding is the pill's 63 dp end padding, plus its 8 dp inner padding,
        // plus half the measured text width; a width that converts to 40 dp gives 63 + 8 + 20 = 91
        // dp, so the caret sits under the centre of the label.
        Image(
            painter = painterResource(R.drawable.dropdown_arrow_icon_flip),
            contentDescription = "Caret",
            modifier = Modifier
                .padding(top = 4.dp, end = 63.dp + 8.dp + (localTextSize.value.toDp() / 2))
                .align(Alignment.End),
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgWhite),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = colorResource(R.color.ColorTextPrimary)
                ),
                text = "CMS_Products ship directly from our local fulfillment center for quicker arrival, ideal for urgent needs."
            )
            ICLText(
                text = stringResource(id = R.string.ids_lbl_close),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    color = colorResource(R.color.ButtonColorTextPlain),
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

/**
 * The similar-items drawer shows only when replacements is non-empty; dismissing resets the state
 * to an empty SimilarItems.
 */
@Composable
private fun PlpTopLevelOverlays(model: ProductListViewModel, handler: ProductListActionHandler) {
    (model.similarItems.value.takeIf { it.replacements.isNotEmpty() })?.let { similarItems ->
        TagScope("plpSimilarItem") {
            SimilarItemDrawer(
                currentItem = similarItems.currentItem,
                replacements = similarItems.replacements,
                onDismiss = { model.similarItems.value = SimilarItems() }
            )
        }
    }
    // The toast has no dismiss action here; what it shows comes from model.toastState.
    TagScope("plpToast") {
        ToastDialog(state = model.toastState, onDismiss = {})
    }

    // handle redirection
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when these overlays enter composition and runs
        // until they leave; each emitted URL becomes a PlpRedirectUrl action.
        model.uiRedirectUrlEvent.collect {
            handler.handle(Action.PlpRedirectUrl(it))
        }
    }

    // check the tip data
    (model.generalViewState.value as? ViewState.Success<PlpViewData>)?.payload?.let { data ->
        GeneralTooltip(
            state = data.tooltipState,
            onDismiss = {
                model.generalViewState.value = ViewState.Success(data.copy(tooltipState = null))
            }
        )
    }
}

/**
 * Schedules the tutorial for the current anchor 500 ms after it appears.
 */
@Composable
private fun PlpTutorialEffect(model: ProductListViewModel, handler: ProductListActionHandler) {
    // The job is launched in this composition's scope rather than inside LaunchedEffect, so a
    // later anchor change does not cancel it by itself; it is stopped by the cancel of the shared
    // tutorialJob or when the scope leaves composition.
    val scope = rememberCoroutineScope()
    model.anchorState.value?.let { data ->
        LaunchedEffect(data) {
            // 假如 job 还在跑, 尝试取消
            tutorialJob?.let {
                it.cancel()
                Timber.tag("PRODUCT_LIST_TAG")
                    .d("cancel icl plp tutorial job")
            }

            // If the anchor changes during this delay, LaunchedEffect cancels the coroutine and no
            // tutorial is launched for the old anchor.
            delay(500)
            // Each new anchor replaces the stored job with its own.
            tutorialJob = scope.launch(Dispatchers.Main) {
                handler.handle(Action.ShowTutorial(data))
            }
        }
    }
}

@Composable
private fun rememberDisplayBackToTop(state: LazyListState): MutableState<Boolean> {
    val configuration = LocalConfiguration.current
    // A 900 dp tall screen at density 2 gives 1800 px and a threshold of 1200 px.
    val density = LocalDensity.current

    // 屏幕高度三分之二对应的像素距离
    val thresholdPx = with(density) { configuration.screenHeightDp.dp.toPx() } * (2f / 3f)

    val displayBackToTop = remember { mutableStateOf(false) }
    // Keyed on state only, so the threshold captured when the effect starts stays in use until a
    // different LazyListState is passed; distinctUntilChanged writes the flag only when the answer
    // flips.
    LaunchedEffect(state) {
        snapshotFlow {
            // 索引大于0说明第一条已经滚出顶部
            // 索引为0, 比较偏移量是否超过屏幕高度三分之二距离
            state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > thresholdPx
        }
            .distinctUntilChanged()
            .collect {
                displayBackToTop.value = it
            }
    }

    // Returned as MutableState, so callers can also write it.
    return displayBackToTop
}

/**
 * Observes scroll state to auto-hide/show the free shipping bar.
 */
@Composable
private fun PlpFreeShippingScrollObserver(
    pagerScrollState: LazyListState,
    model: ProductListViewModel,
) {
    // Observes scrolling only when the general state succeeded and the bar has a selected quantity
    // above zero. A downward scroll hides the bar and asks a toolbar activity to animate its
    // bottom bar with true; other directions show the bar and pass false. Without a
    // BaseToolBarActivity only the bar changes.
    val context = LocalContext.current
    val activity = context.findActivity()

    if (model.generalViewState.value is ViewState.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val generalState = model.generalViewState.value as ViewState.Success<PlpViewData>
        val freeShippingBar = generalState.payload.freeShippingBar

        if ((freeShippingBar?.selectedQuantity ?: 0) > 0) {
            // ObserveScrollState is composed only inside this branch, so observation stops once
            // the quantity drops to zero or the state leaves Success.
            ObserveScrollState(pagerScrollState, { direction ->
                model.showFreeShippingBar(direction != ScrollDirection.Downward)
                (activity as? BaseToolBarActivity)?.animateBottomBar(direction == ScrollDirection.Downward)
            })
        }
    }
}

/**
 * Returns the bottom padding for product cards accounting for the floating free
 * shipping bar height.
 *
 * Wrapped in derivedStateOf so readers only recompose when the resulting padding changes.
 */
@Composable
private fun rememberPlpBottomPadding(model: ProductListViewModel): Dp {
    // remember has no key, so the derived state is created once and keeps the first model; it
    // still recomputes when generalViewState changes because that read happens inside
    // derivedStateOf.
    return remember {
        derivedStateOf {
            val generalState = model.generalViewState.value as? ViewState.Success<PlpViewData>
            // A missing state, payload, bar or quantity counts as no quantity.
            val hasQuantity = (generalState?.payload?.freeShippingBar?.selectedQuantity ?: 0) > 0
            // 16 + 69 = 85 dp with a selected quantity, else 16 + 54 = 70 dp.
            if (hasQuantity) 16.dp + 69.dp else 16.dp + 54f.dp
        }
    }.value
}

/**
 * Renders the floating [FreeShippingBar] at the bottom of the Box overlay.
 *
 * The view cart action logs an analytics event and opens the cart; the dismiss action
 * hides the bar and animates the bottom bar.
 */
@Composable
private fun BoxScope.PlpFreeShippingOverlay(
    model: ProductListViewModel,
    barState: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val scope = rememberCoroutineScope()

    if (model.generalViewState.value is ViewState.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val payload = (model.generalViewState.value as ViewState.Success<PlpViewData>).payload
        val shouldShow = payload.showFreeShippingBar
        val gapResponse = payload.freeShippingBar

        // Arguments are positional: showFreeShippingBar goes to shouldAnimateOut, the response to
        // freeShippingRatio, the back-to-top state to dismissByUserAction, the first lambda to
        // onBarClick and the second to onBackToTopClick.
        FreeShippingBar(
            shouldShow,
            gapResponse,
            barState,
            {
                // Tapping the bar logs the view-cart event and, for an activity that implements
                // BaseActivityInterface, opens the cart.
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("click_freeshipping_bar_view_cart")
                        .build()
                )
                (activity as? BaseActivityInterface)?.goToCart()
            },
            {
                // The back-to-top tap hides the free-shipping bar, animates the bottom bar, then
                // scrolls the list to the top in a coroutine from this composition's scope.
                model.showFreeShippingBar(false)
                (activity as? BaseToolBarActivity)?.animateBottomBar(true)
                scope.launch {
                    scrollListToTop(model)
                }
            },
        )
    }
}
