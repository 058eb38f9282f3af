package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.neoHomeDeepLink
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
internal fun DealsForYouSectionView(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: DealsForYouViewModel
) {

    // Restores the chip row from the position stored on the view model, so the carousel keeps its
    // place when it leaves and re-enters composition.
    val chipsScrollState = rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState = rememberLazyListState(
        viewModel.productsScrollIndex,
        viewModel.productsScrollOffset
    )


    // The selected chip starts from the view model's saved value and is written back whenever it
    // changes, so it survives the composable being disposed.
    val selectedIndex = remember { mutableIntStateOf(viewModel.savedSelectedIndex) }
    LaunchedEffect(dealsForYouSelectedIndex(selectedIndex)) {
        viewModel.savedSelectedIndex = dealsForYouSelectedIndex(selectedIndex)
    }


    // Every scroll change of the products row is pushed into the view model, which is where the
    // next rememberLazyListState call reads it back from.
    LaunchedEffect(productsScrollState) {
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset
        }.collect(DealsForYouScrollCollector(viewModel))
    }


    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect(ChipsScrollCollector(viewModel))
    }

    val showTitle = remember { mutableStateOf<String?>(null) }
    // For the "deals for you" type the heading follows the selected filter's title; any other type
    // uses the carousel title. With no selected filter the heading becomes null.
    LaunchedEffect(viewState) {
        showTitle.value = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.find { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }


    val productsScope = rememberCoroutineScope()
    val chipsScrollStateScope = rememberCoroutineScope()
    val showItemSkeleton =
        if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current
    // The remembered state and effects above are set up before this return, so they keep their
    // slots whether or not the section is in error.
    if (viewState.status == STATUS.ERROR) {
        return
    }

    val filters = viewState.productCarousel?.filters
    // Visibility tracking uses the full product list, while the cards show only the first ten.
    val products = viewState.productCarousel?.products ?: emptyList()
    val productList =
        remember { mutableStateOf<List<ProductCardV5Data>?>(emptyList()) }
    // The carousel shows at most the first ten products.
    LaunchedEffect(viewState.productCarousel?.products) {
        setProductList(productList, viewState.productCarousel?.products?.take(10))
    }
    val density = LocalDensity.current
    val needTrackTransferPage = remember { mutableStateOf<String?>(null) }

    val onViewAll: (() -> Unit)? =
        if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) remember(
            context,
            viewState
        ) {
            {
                openViewAll(
                    context,
                    viewState
                )
            }
        } else null

    // Waits for the chip row to have items before centering, and runs again when the selection
    // changes; a negative index is ignored.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, dealsForYouSelectedIndex(selectedIndex)) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && dealsForYouSelectedIndex(selectedIndex) >= 0) {
            chipsScrollState.scrollToCenter(chipsScrollStateScope, dealsForYouSelectedIndex(selectedIndex))
        }
    }

    val trackingHandler = LocalTrackingHandler.current
    val pageType = trackingHandler.pageType()
    val discountDetails = stringResource(id = R.string.ids_discount_details)
    val flashDealRules = stringResource(id = R.string.ids_cata_flash_deal_rules)
    // Visibility tracking is reported once per view model: the uploaded flag lives there, so
    // scrolling the section out and back in does not report it again.
    ProductSection(modifier = Modifier
        .onVisibleTrack(
            360.dp,
            density = density,
            isEventUploaded = remember(viewModel) {{ viewModel.eventUploaded }},
            onEventUploaded = remember(viewModel) {{ viewModel.eventUploaded = true }},
            onTrack = { trackProductsVisible(products, viewState, pageType) }
        )
        .padding(top = 16.dp, bottom = 8.dp),
        productList = dealsForYouProducts(productList),
        loadingState = showItemSkeleton,
        scrollState = productsScrollState,
        topContent = {
            dealsForYouContent(
                viewState,
                context,
                filters,
                chipsScrollState,
                onIntent,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                needTrackTransferPage
            )
        },
        loadingContent = {},
        productItem = { data, index ->
            productCardItem(
                context,
                viewState,
                pageType,
                productList,
                data,
                index
            )
        },
        onAddToCart = remember(context, viewState, viewModel, pageType) {{ productId ->
                productId?.let { id ->
                    Timber.d("Product carousel add to cart:$id")
                    (context as? BaseActivity)?.let { activity ->
                        val migratedProduct = viewState.productCarousel.products?.find { it.productId == id }
                        // Only products present in the carousel data are added; an id with no
                        // match, or a context that is not a BaseActivity, does nothing.
                        migratedProduct?.let {
                            // Marks this product as being added before the request starts, keyed
                            // by product id.
                            viewModel.addingToCart = Pair(id, true)
                            viewModel.addToCart(
                                activity,
                                it,
                                it.productImageUrl ?: "",
                                null,
                                eventTargetId = NeoHomeTracker.mapEventTargetId(viewState.productCarousel.type) ?: "",
                                productIndex = (dealsForYouProducts(productList)?.indexOfFirst { product -> product.productId == id } ?: -1) + 1,
                                addedCartMapper = AddToCartTracking(pageType)
                            )


                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("android_new_home_product_carousel_atc")
                                    .withBundle(Bundle())
                                    .build()
                            )


                            NeoHomeTracker.trackAddToCartAB()
                            NeoHomeTracker.trackABTestEvent(eventTargetId = "hp_add_to_cart_2nd")
                        }
                    }
                }
        }},
        onViewAllClicked = remember(viewState, onViewAll) {{
            // Appends " view all" to the section's event target id; a null id gives the text "null
            // view all".
            NeoHomeTracker.trackClick(eventTargetId = viewState.productCarousel.eventTargetId + " view all")
            onViewAll?.invoke()
        }},
        onProductClicked = remember(onIntent, discountDetails, flashDealRules) {{ cardData ->
            productClick(onIntent, discountDetails, flashDealRules, cardData)
        }},
        onViewAllCardClicked = remember(onViewAll) {
            {
                onViewAll?.invoke()
            }
        },
        neoHomeProductBaseViewModel = viewModel,
        bottomContent = {},
        backgroundColor = colorResource(R.color.ColorBgWhite)
    )

    // Runs during composition, so the flag is reset right after launching the scroll; otherwise
    // every recomposition would queue another scroll to the top.
    if (viewModel.isPageOnCreate) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }

    // A refresh moves both lists back to the start and selects the first filter.
    if (viewModel.isNeedRefresh) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        setDealsForYouSelectedIndex(selectedIndex, 0)
        chipsScrollStateScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}


private fun dealsForYouSelectedIndex(selectedIndex: MutableIntState): Int = selectedIndex.intValue


private fun setDealsForYouSelectedIndex(selectedIndex: MutableIntState, value: Int) {
    selectedIndex.intValue = value
}


private fun dealsForYouProducts(productList: MutableState<List<ProductCardV5Data>?>): List<ProductCardV5Data>? =
    productList.value


private fun setProductList(
    productList: MutableState<List<ProductCardV5Data>?>,
    products: List<ProductCardV5Data>?
) {
    productList.value = products
}


private fun openViewAll(context: Context, state: ProductCarouselViewState) {
    neoHomeDeepLink(
        context,
        state.productCarousel?.viewAllLink,
        state.productCarousel?.eventTargetId
    )
}


/**
 * Reports every product in the list with a one-based rank, e.g. the third product is sent with
 * rank 3.
 */
private fun trackProductsVisible(
    products: List<ProductCardV5Data>,
    state: ProductCarouselViewState,
    pageType: PageType
) {
    products.forEachIndexed { index, card ->
        DataTracker.eventEnter(com.melvovan.mobile.core.AppContext.get(), card.productId, null)
        NeoHomeTracker.trackProductEnter(
            eventTarget = NeoHomeTracker.trackingProductEventName(
                state.productCarousel?.eventTargetId,
                pageType
            ),
            productId = card.productId,
            queryParams = null,
            productIndex = index + 1,
            title = NeoHomeTracker.mapEventTargetTitle(state.productCarousel?.eventTargetId),
            sectionId = state.productCarousel?.sectionId?.toString()
        )
    }
}


private fun productCardItem(
    context: Context,
    state: ProductCarouselViewState,
    pageType: PageType,
    productList: MutableState<List<ProductCardV5Data>?>,
    data: ProductCardV5Data,
    indexInList: Int
) {
    // Called for each product card as it is built, so a card is reported whenever it is composed,
    // on top of the section-level report.
    DataTracker.eventEnter(context, data.productId, null)
    NeoHomeTracker.trackProductEnter(
        eventTarget = NeoHomeTracker.trackingProductEventName(
            state.productCarousel?.eventTargetId,
            pageType
        ),
        productId = data.productId,
        queryParams = null,
        productIndex = indexInList + 1,
        title = NeoHomeTracker.mapEventTargetTitle(state.productCarousel?.eventTargetId),
        sectionId = state.productCarousel?.sectionId?.toString()
    )
}


/**
 * Missing tracking fields fall back to an empty id and target and rank 0; missing discount texts
 * fall back to the localized resource strings.
 */
private fun productClick(
    onIntent: (HomeIntent) -> Unit,
    discountDetails: String,
    flashDealRules: String,
    cardData: ProductCardV5Data
) {
    onIntent(
        HomeIntent.GoToProductDetail(
            productId = cardData.productId ?: "",
            productIndex = cardData.trackProductIndex ?: 0,
            trackPosition = cardData.trackPosition ?: 0,
            discountDetailsText = cardData.discountDetails ?: discountDetails,
            flashDealRulesText = cardData.discountRules ?: flashDealRules,
            eventTarget = cardData.trackEventTarget ?: "",
            queryParams = cardData.trackQueryParams
        )
    )
}


@Composable
private fun dealsForYouContent(
    state: ProductCarouselViewState,
    context: Context,
    filters: List<Filter>?,
    chipsScrollState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    productsScope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardV5Data>?>,
    needTrackTransferPage: MutableState<String?>
) {
    Column(Modifier.fillMaxWidth()) {
        DealsForYouSectionHeader(
            state,
            context
        )


        Spacer(Modifier.height(16.dp))


        FiltersView(Modifier
            .padding(start = 15.dp, bottom = 8.dp, end = 15.dp)
            .fillMaxWidth(), chipsScrollState, filters, {
            dealsForYouFiltersOnClicked(
                onIntent,
                it,
                chipsScrollState,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                needTrackTransferPage
            )
        }, selectedIndex)


        Spacer(Modifier.height(14.dp))
    }
}


/**
 * Stores each (first visible index, offset) pair of the products row in the view model.
 */
internal class DealsForYouScrollCollector(
    private val model: DealsForYouViewModel
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        model.productsScrollIndex = value.first
        model.productsScrollOffset = value.second
    }
}


/**
 * Same as the products collector, for the chip row.
 */
internal class ChipsScrollCollector(
    private val model: DealsForYouViewModel
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        model.chipsScrollIndex = value.first
        model.chipsScrollOffset = value.second
    }
}


/**
 * Passes the page type to the add-to-cart tracking and leaves the other tracking inputs null.
 */
private class AddToCartTracking(private val pageType: PageType) : AddToCartTrackingMiddleware {
    override fun trackAtC(id: String?): Map<String, String?>? {
        return Middlewares.trackAtC(pageType, null, null, id).trackParams
    }
}
