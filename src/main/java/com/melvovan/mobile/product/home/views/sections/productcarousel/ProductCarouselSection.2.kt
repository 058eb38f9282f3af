package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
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
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun ProductCarouselSectionView(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: ProductCarouselViewModel,
) {
    // The scroll positions are seeded from the view model so that a recreated composition restores
    // where the user left both rows.
    val chipsScrollState =
        rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState =
        rememberLazyListState(viewModel.productsScrollIndex, viewModel.productsScrollOffset)
    val selectedIndex = remember { mutableIntStateOf(viewModel.savedSelectedIndex) }
    val showTitle = remember { mutableStateOf<String?>(null) }
    // The selected chip is mirrored into the view model so it survives leaving and re-entering
    // composition.
    LaunchedEffect(selectedIndex.intValue) {
        viewModel.savedSelectedIndex = selectedIndex.intValue
    }
    // Every index or offset change of the product row is written back to the view model. That
    // keeps the saved position current for the next rememberLazyListState.
    LaunchedEffect(productsScrollState) {
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            viewModel.productsScrollIndex = index
            viewModel.productsScrollOffset = offset
        }
    }
    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            viewModel.chipsScrollIndex = index
            viewModel.chipsScrollOffset = offset
        }
    }
    // This is keyed on the whole viewState, so any change to the state re-derives the title.
    LaunchedEffect(viewState) {
        // "deals for you" carousels show the title of the selected filter
        showTitle.value = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.find { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }
    val productsScope = rememberCoroutineScope()
    val chipsScope = rememberCoroutineScope()
    val iclState = if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current
    // This early return comes after the remember and LaunchedEffect calls above, so those slots
    // stay in the same composition order whether or not the status is ERROR.
    if (viewState.status == STATUS.ERROR) {
        return
    }
    val filters = viewState.productCarousel?.filters
    val products = viewState.productCarousel?.products ?: emptyList()
    // This starts as an empty list and not null, so the first frame renders an empty row until the
    // effect above fills it.
    val productList = remember { mutableStateOf<List<ProductCardV5Data>?>(emptyList()) }
    // Only the first 10 products are shown. Keying on the products list reruns the copy whenever a
    // new list arrives, for example after a filter change.
    LaunchedEffect(viewState.productCarousel?.products) {
        productList.value = viewState.productCarousel?.products?.take(10)
    }
    val density = LocalDensity.current
    val addingState = remember { mutableStateOf<String?>(null) }
    val viewAllClick: (() -> Unit)? = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            onViewAll(context, viewState)
        }
    } else {
        null
    }
    // Recommendation carousels get no view-all action. Other carousels always track the click even
    // when viewAllClick is null and nothing opens.
    val onViewAllClick: (() -> Unit)? = if (SectionListType.isRecommend(viewState.productCarousel.type)) {
        null
    } else {
        {
            NeoHomeTracker.trackClick(viewState.productCarousel.eventTargetId + " view all")
            viewAllClick?.invoke()
        }
    }
    // The effect reruns when the chip count or the selection changes. It centres the selected chip
    // only once chips are laid out and the index is non-negative.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex.intValue) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && selectedIndex.intValue >= 0) {
            chipsScrollState.scrollToCenter(chipsScope, selectedIndex.intValue)
        }
    }

    val pageType = LocalTrackingHandler.current.pageType()

    val discountDetails = stringResource(id = R.string.ids_discount_details)
    val flashDealRules = stringResource(id = R.string.ids_cata_flash_deal_rules)

    ProductSection(
        Modifier
            .onVisibleTrack(
                threshold = 300.dp,
                density = density,
                isTracked = { viewModel.eventUploaded },
                onTracked = { viewModel.eventUploaded = true },
                onVisible = {
                    trackProductsVisible(products, viewState, pageType)
                }
            )
            .padding(top = 16.dp, bottom = 8.dp),
        iclState,
        productsScrollState,
        {
            productCarouselContent(
                viewState,
                context,
                viewModel,
                filters,
                chipsScrollState,
                onIntent,
                productsScope,
                productsScrollState,
                showTitle,
                selectedIndex,
                productList,
                addingState,
            )
        },
        {},
        productList.value,
        { product, index ->
            onItemClick(context, product, viewState, pageType, productList, index)
        },
        { productId ->
            if (productId != null) {
                Timber.d("Product carousel add to cart:$productId")
                val activity = context as? BaseActivity
                if (activity != null) {
                    // The product is looked up in the full carousel list, but the reported
                    // position is taken from the visible list of at most 10. An item not found
                    // there gives indexOfFirst -1, plus 1, which is 0.
                    val product = viewState.productCarousel.products?.firstOrNull { it.productId == productId }
                    if (product != null) {
                        // This marks the item as adding before the request starts.
                        viewModel.addingToCart = productId to true
                        (viewModel as BaseProductCarouselViewModel).addToCart(
                            activity = activity,
                            product = product,
                            path = product.productImageUrl ?: "",
                            trackData = null,
                            productType = NeoHomeTracker.mapEventTargetId(viewState.productCarousel.type) ?: "",
                            productPosition = productList.value?.indexOfFirst { it.productId == productId }?.plus(1)
                                ?: 0,
                            cartMiddleware = ProductCarouselAddToCartMiddleware(pageType),
                        )
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent
                                .Builder()
                                .asName("android_new_home_product_carousel_atc")
                                .withBundle(Bundle())
                                .build(),
                        )

                        NeoHomeTracker.trackAddToCartAB()

                        NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                    }
                }
            }
        },
        onViewAllClick,
        { product ->
            onProductSelected(onIntent, discountDetails, flashDealRules, product)
        },
        {
            viewAllClick?.invoke()
        },
        viewModel as BaseProductCarouselViewModel,
        footer = {},
        backgroundColor = colorResource(R.color.ColorBgWhite),
    )

    // These checks run during composition. The flags are reset right away so that each
    // scroll-to-top is requested only once per flag.
    if (viewModel.isPageOnCreate) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }
    // A refresh resets the selected chip to 0 and scrolls both rows back to the start.
    if (viewModel.isNeedRefresh) {
        productsScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        selectedIndex.intValue = 0
        chipsScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}


@Composable
private fun ColumnScope.productCarouselContent(
    viewState: ProductCarouselViewState,
    context: Context,
    viewModel: ProductCarouselViewModel,
    filters: List<Filter?>?,
    chipsScrollState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    productsScope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardV5Data>?>,
    addingState: MutableState<String?>,
) {
    val productCarousel = viewState.productCarousel

    FilterChipsWithTitle(
        filters = filters,
        chipsScrollState = chipsScrollState,
        title = showTitle.value ?: productCarousel?.title,
        imageUrl = productCarousel?.imageUrl ?: "",
        onFilterClicked = { chip ->
            onFilterClicked(chip, viewState, onIntent, productsScrollState, viewModel, context)

            productsScope.launch {
                // The product row jumps to the start on every filter change, because the new
                // filter's products replace the old ones.
                productsScrollState.scrollToItem(0, 0)
            }

            selectedIndex.intValue = chip.id
        }, selectedPos = selectedIndex.intValue,
        floatingTitle = productCarousel?.floatingTitle,
    )
}

/**
 * Flash-deal products open their CTA link with the flash deal rules title. Otherwise the backend
 * modal path is used with the discount details title.
 */
private fun onProductSelected(onIntent: (HomeIntent) -> Unit, discountDetails: String, flashDealRules: String, product: ProductCardV5Data) {
    onIntent(
        HomeIntent.OpenCataWebModalIntent(
            path = product.flashDeal?.ctaLink
                ?: product.infoModalPagePathFromBackend,
            title = if (product.flashDeal != null) flashDealRules else discountDetails,
        ),
    )
}
