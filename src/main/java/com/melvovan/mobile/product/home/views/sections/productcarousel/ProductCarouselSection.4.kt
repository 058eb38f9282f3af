package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

// Product carousel section: wires the carousel's scroll states, selection, title,
// product list, tracking and the product section together.
@Composable
fun ProductCarouselSectionViewV2(
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit = {},
    viewModel: ProductCarouselViewModel
) {

    // The initial index and offset come from the view model, so the chip row reopens where it was
    // left after this composable leaves and re-enters composition.
    val chipsScrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.chipsScrollIndex,
        initialFirstVisibleItemScrollOffset = viewModel.chipsScrollOffset
    )

    val productsScrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.productsScrollIndex,
        initialFirstVisibleItemScrollOffset = viewModel.productsScrollOffset
    )

    // The selected chip is restored from the view model and written back by the effect below on
    // every change.
    val selectedIndex = remember {
        mutableIntStateOf(viewModel.savedSelectedIndex)
    }

    val showTitle = remember { mutableStateOf<String?>(null) }

    //save selected tab index
    LaunchedEffect(selectedIndex.intValue) {
        viewModel.savedSelectedIndex = selectedIndex.intValue
    }

    //save product list scroll position
    LaunchedEffect(productsScrollState) {
        // snapshotFlow emits a new pair only when the index or offset differs from the last one,
        // so the collector stores each distinct scroll position.
        snapshotFlow {
            productsScrollState.firstVisibleItemIndex to
            productsScrollState.firstVisibleItemScrollOffset
        }.collect(ProductsScrollCollector(viewModel))
    }

    //save tabs scroll position
    LaunchedEffect(chipsScrollState) {
        snapshotFlow {
            chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset
        }.collect(ChipsScrollCollector(viewModel))
    }

    // Title: the selected filter's title for "deals for you", otherwise the carousel's own title
    LaunchedEffect(viewState) {

        // Recomputed whenever viewState changes. If no filter is selected, the title is null.
        showTitle.value = run {

            when (viewState.productCarousel?.type) {

                "deals for you" ->
                    viewState.productCarousel?.filters?.find { it?.selected == true }?.title

                else -> viewState.productCarousel?.title

            }

        }

    }

    val coroutineScope = rememberCoroutineScope()

    // A separate scope for chip scrolling, so chip centering and product scrolling are launched
    // independently of each other.
    val chipsCoroutineScope = rememberCoroutineScope()

    val state = when (viewState.showItemSkeleton) {
        true -> {
            ICLState.LOADING
        }

        else -> {
            ICLState.DEFAULT
        }
    }

    val context = LocalContext.current

    // This early return comes after all state above is remembered, so those remembered values keep
    // their slots when the status leaves ERROR. Nothing from here down is composed while the
    // status is ERROR.
    if (viewState.status == STATUS.ERROR) {
        return
    }

    //chips
    val filters: List<Filter>? = viewState.productCarousel?.filters

    // State to hold the top products for the product list (max 10)
    val productList = remember {
        mutableStateOf<List<ProductCardDto>?>(emptyList())
    }

    // Launch effect to update product list when products change
    LaunchedEffect(viewState.productCarousel?.productsV2) {
        // Only the first 10 products are kept; a null productsV2 leaves the list null rather than
        // empty.
        productList.value = (viewState.productCarousel?.productsV2?.take(10))
    }


    val density = LocalDensity.current

    // Store the clicked item information for navigation
    val clickedItemInfo = remember {
        mutableStateOf<Pair<String, List<ProductCardDto>?>?>(null)
    }

    // View-all is offered only when a non-blank link exists; otherwise null is passed on.
    val viewAll = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            openViewAll(context = context, viewState)
        }
    } else {
        null
    }

    // The "!!" throws if productCarousel is null, so the code past this point assumes a carousel
    // is always present once the status is not ERROR.
    val onViewAllTracked = when (!SectionListType.isRecommend(viewState.productCarousel!!.type)) {
        true -> {
            {
                //click view all event
                NeoHomeTracker.trackClick(
                    viewState.productCarousel?.eventTargetId + " view all"
                )
                viewAll?.invoke()
            }
        }

        else -> {
            null
        }
    }

    // Keyed on the item count as well as the selection, so centering waits until the chips have
    // been laid out (count > 0) and runs again when either one changes.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex.intValue) {
        if (
            chipsScrollState.layoutInfo.totalItemsCount > 0
            && selectedIndex.intValue >= 0
        ) {
            chipsScrollState.scrollToCenter(
                coroutineScope = chipsCoroutineScope,
                index = selectedIndex.intValue,
            )
        }
    }
    // Read once here so the tracking and add-to-cart callbacks below can use the page type without
    // reading the composition local themselves.
    val pageType = LocalTrackingHandler.current.pageType()

    ProductSectionV2(
        modifier = Modifier.onVisibleTrack(
            threshold = 300.dp,
            density = density,
            getEventUploaded = { viewModel.eventUploaded },
            setEventUploaded = { viewModel.eventUploaded = true },
            onVisible = {
                trackVisibleProducts(
                    viewState = viewState,
                    pageType = pageType,
                    productList = productList
                )
            }
        )
            .padding(top = 16.dp, bottom = 8.dp),

        state = state,
        pagerState = productsScrollState,
        topContent = {
            ProductCarouselBody(
                viewState = viewState,
                context = context,
                viewModel = viewModel,
                filters = filters,
                chipsScrollState = chipsScrollState,
                onIntent = onIntent,
                scope = coroutineScope,
                productsScrollState = productsScrollState,
                showTitle = showTitle,
                selectedIndex = selectedIndex,
                productList = productList,
                pendingClick = clickedItemInfo,
                columnScope = this
            )
        },
        headerContent = {},


        products = productList.value,
        onAddToCartCallback = { dto, index ->
            addToCartFromCarousel(
                context = context,
                viewState = viewState,
                pageType = pageType,
                productList = productList,
                dto = dto,
                index = index
            )
        },
        onAddToCartId = { productId ->
            productId ?: return@ProductSectionV2
            Timber.d("Product carousel add to cart:$productId")
            val activity = context as? BaseActivity ?: return@ProductSectionV2
            val dto = viewState.productCarousel?.productsV2?.find {
                // Matching is done on the full productsV2 list, not the trimmed productList, so a
                // product beyond the first 10 is still found here.
                it.metadata?.productId.toString() == productId
            } ?: return@ProductSectionV2

            viewModel.addingToCart =
                (productId to true)

            viewModel.addToCart(
                activity = activity,
                productCardDto = dto,
                imgUrl = dto.imageSection?.url ?: "",
                isBuyItem = null,
                sectionType = NeoHomeTracker.mapEventTargetId(viewState.productCarousel?.type)
                    ?: "",
                index = (productList.value?.indexOfFirst {
                    // The 1-based position within the shown list: a product at index 2 is reported
                    // as 3, and a product missing from the list gives -1 + 1 = 0.
                    it.metadata?.productId.toString() == productId
                } ?: -1) + 1,
                addToCartMiddleware = ProductCarouselAddToCartMiddleware(pageType)
            )

            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("android_new_home_product_carousel_atc")
                    .withBundle(Bundle())
                    .build()
            )

            NeoHomeTracker.trackAddToCartAB()

            NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")

        },
        onViewAllClick = onViewAllTracked,
        onViewAll = {
            viewAll?.invoke()
        },
        viewModel = viewModel,
        footerContent = {},
        backgroundColor = colorResource(com.melvovan.mobile.product.R.color.ColorBgWhite),
        onIntent = onIntent
    )

    // Runs during composition, not in an effect, so the scroll request fires on the first
    // composition after the flag is set; resetting the flag right away keeps later recompositions
    // from scrolling back to the start again.
    if (viewModel.isPageOnCreate) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }

    // A refresh resets both lists to their first item and the selected chip to 0, then clears the
    // flag so this happens once per refresh request.
    if (viewModel.isNeedRefresh) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        // Setting the index here also re-triggers the effect that saves it to the view model and
        // the effect that centers the selected chip.
        selectedIndex.intValue = 0
        chipsCoroutineScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}
