package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowRightAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.TrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
@ExperimentalPagerApi
@ExperimentalFoundationApi
@Composable
fun ProductCarouselSection(
    modifier: Modifier = Modifier,
    viewState: ProductCarouselViewState,
    state: LazyListState = rememberLazyListState(),
    listener: (HomeIntent) -> Unit = {},
    model: BaseProductCarouselViewModel
) {
    when (model) {
        is DealsForYouViewModel -> if(HomeRedesignAB.getHomeNewDesign()) {
            DealsForYouSectionViewV2(
                viewState,
                listener, model
            )
        } else {
            DealsForYouSectionView(
                modifier,
                viewState,
                state,
                listener, model
            )
        }
        else -> {
            if(HomeRedesignAB.getHomeNewDesign()) {
                ProductCarouselSectionViewV2(
                    modifier,
                    viewState,
                    state,
                    listener, model
                )
            } else {
                ProductCarouselSectionView(
                    modifier,
                    viewState,
                    state,
                    listener, model
                )
            }
        }
    }
}

@Composable
fun DealsForYouSectionViewV2(
    viewState: ProductCarouselViewState,
    listener: (HomeIntent) -> Unit = {},
    viewModel: DealsForYouViewModel
) {
    // Scroll positions and the selected chip are seeded from the view model, so the row keeps its
    // place when the composable leaves and re-enters composition.
    val chipsScrollState = rememberLazyListState(viewModel.chipsScrollIndex, viewModel.chipsScrollOffset)
    val productsScrollState = rememberLazyListState(
        viewModel.productsScrollIndex,
        viewModel.productsScrollOffset
    )
    var selectedIndex  by remember {
        mutableIntStateOf(viewModel.savedSelectedIndex)
    }
    LaunchedEffect(selectedIndex) {
        viewModel.savedSelectedIndex = selectedIndex
    }
    var showTitle by remember {
        mutableStateOf<String?>(null)
    }
    // Every change of first visible index or offset is pushed back to the view model, which is
    // what the remember calls above read on the next entry.
    LaunchedEffect(productsScrollState) {
        snapshotFlow { productsScrollState.firstVisibleItemIndex to productsScrollState.firstVisibleItemScrollOffset }
            .collect { viewModel.onProductsScroll(it) }
    }
    LaunchedEffect(chipsScrollState) {
        snapshotFlow { chipsScrollState.firstVisibleItemIndex to chipsScrollState.firstVisibleItemScrollOffset }
            .collect { viewModel.onChipsScroll(it) }
    }
    LaunchedEffect(viewState) {
        // For the "deals for you" type the heading is the title of the selected filter, otherwise
        // the carousel title; with no selected filter the heading is blank.
        showTitle = if (viewState.productCarousel?.type == "deals for you") {
            viewState.productCarousel?.filters?.firstOrNull { it?.selected == true }?.title
        } else {
            viewState.productCarousel?.title
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val chipsScrollStateScope = rememberCoroutineScope()

    // Item skeletons are shown through the LOADING state while the view state asks for them.
    val state = if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    val context = LocalContext.current

    // Returns before any layout, so an error state draws nothing for this section.
    if (viewState.status == STATUS.ERROR) {
        return
    }
    val tabs = viewState.productCarousel?.filters
    val products = viewState.productCarousel?.productsV2 ?: emptyList()
    // Starts as an empty list and is filled by the effect below, so the first frame renders no
    // cards even when products are already present.
    var productList by remember { mutableStateOf<List<ProductCardDto>?>(emptyList()) }
    // Only the first 10 products are shown and tracked; the data-hug item count further down still
    // reports the full productsV2 size.
    LaunchedEffect(viewState.productCarousel?.productsV2) {
        productList = viewState.productCarousel?.productsV2?.take(10)
    }
    val density = LocalDensity.current
    var productSelection by remember { mutableStateOf<String?>(null) }
    // Only offered when the carousel has a link to open
    val viewAllAction = if (viewState.productCarousel?.viewAllLink.isNotNullOrBlank()) {
        {
            context.startActivity(
                AppUtil.getDeepLinkIntentV2(viewState.productCarousel?.viewAllLink)
            )
        }
    } else {
        null
    }
    // Keyed on the chip count as well as the selection: when the view model restores a selection
    // before the chips are laid out, the count is 0 and centering waits until items exist.
    LaunchedEffect(chipsScrollState.layoutInfo.totalItemsCount, selectedIndex) {
        if (chipsScrollState.layoutInfo.totalItemsCount > 0 && selectedIndex >= 0) {
            chipsScrollState.scrollToCenter(chipsScrollStateScope, selectedIndex)
        }
    }
    val pageType = LocalTrackingHandler.current.pageType()

    // Impressions are reported through onVisibleTrack, and the eventUploaded check and set on the
    // view model limit them to one upload per view model.
    ProductSectionV2(
        Modifier.onVisibleTrack(
            width = 360.dp,
            density = density,
            eventUploadedCheck = { viewModel.eventUploaded },
            eventUploadedSet = { viewModel.eventUploaded = true },
            callback = {
                NeoHomeTracker.trackImpressionDealForYou(
                    "",
                    productList?.mapNotNull { it.metadata?.productId }
                        ?.joinToString("_") ?: ""
                )
                NeoHomeTracker.trackImpressionPLP(
                    NeoHomeTracker.Source.Home(
                        "",
                        pageType,
                        "",
                        "",
                        false
                    ),
                    productList?.filter { it.metadata?.productCode != null }
                        ?.joinToString(", ") { it.metadata!!.productCode!! } ?: ""
                )
                NeoHomeTracker.trackDataHug(
                    NeoHomeTracker.Dimensions(
                        itemApiName = "getDealsForYou",
                        itemName = "deal for you",
                        isAuto = false,
                        contentType = "product carousel",
                        position = 1,
                        viewName = "new home page"
                    ),
                    buildList {
                        productList?.let { list ->
                            list.forEach {
                                // itemPos is 1-based; indexOf returns the first match, so equal
                                // cards share a position.
                                add(
                                    NeoHomeTracker.Content(
                                        id = it.metadata?.productId.toString(),
                                        itemPos = list.indexOf(it) + 1,
                                        categoryName = it.metadata?.name ?: "",
                                        type = NeoHomeTracker.ContentType.PRODUCT
                                    )
                                )
                            }
                        }
                    }
                )
                NeoHomeTracker.trackDataHugArrayItemCount(viewState.productCarousel?.productsV2?.size ?: 0)
            }
        ).padding(top = 16.dp, bottom = 8.dp),
        state,
        productsScrollState,
        {
            Text(text = showTitle ?: "")
            LazyRow(
                state = chipsScrollState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The click handler maps chip positions 0 to 3 to fixed tracking events; chips
                // beyond 3 get only the generic click event.
                itemsIndexed(tabs ?: emptyList()) { index, filter ->
                    Text(
                        text = filter?.title ?: "",
                        modifier = Modifier.clickable {
                            // The fetch intent goes out before selectedIndex changes, and the
                            // product row is sent back to its first item so the new list starts at
                            // the top.
                            listener(
                                DealsForYouIntent.FetchProductCarousel
                            )
                            NeoHomeTracker.trackClick("deal for you ${filter?.title}")
                            when (index) {
                                0 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouRecentlyPurchased()
                                }
                                1 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouRecentlyView()
                                }
                                2 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouFrequentlyPurchased()
                                }
                                3 -> {
                                    NeoHomeTracker.trackTapHomeDealForYouLatestSale()
                                }
                            }
                            selectedIndex = index
                            productSelection = filter?.title
                            coroutineScope.launch {
                                productsScrollState.requestScrollToItem(0)
                            }
                        }
                    )
                }
            }
        },
        {},
        productList,
        { card, index ->
            NeoHomeTracker.trackClick("${viewState.productCarousel?.eventTargetId} ${index + 1}")
        },
        { skuID ->
            skuID?.let {
                Timber.d("Product carousel add to cart:${skuID}")
                (context as? BaseActivity)?.let { activity ->
                    productList?.find { it.metadata?.productId?.toString() == skuID}
                        ?.also {
                            with(viewModel) {
                                // Set before addToCart so the view model knows which sku is in
                                // progress.
                                addingToCart = Pair(skuID, true)
                                addToCart(
                                    activity,
                                    it,
                                    it.imageSection?.url?:"",
                                    null,
                                    NeoHomeTracker.mapEventTargetId(viewState.productCarousel!!.type)?: "",
                                    (productList?.indexOfFirst { it.metadata?.productId.toString() == skuID} ?: -1) + 1,
                                    object : AddToCartTrackingMiddleware {
                                        override fun addToCartClick() {
                                            NeoHomeTracker.Events.clickATCDealForYou()
                                        }
                                        override fun addToCartSuccess() {
                                        }
                                    }
                                )
                            }
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder()
                                    .asName("android_new_home_product_carousel_atc")
                                    .withBundle(Bundle())
                                    .build()
                            )
                            NeoHomeTracker.trackAddToCartAB()
                            NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                        }
                }
            }
        },
        {
            // Tracks the click even when there is no link; the action itself only runs when
            // viewAllAction was built.
            NeoHomeTracker.trackClick(viewState.productCarousel!!.eventTargetId + " view all")
            viewAllAction?.invoke()
        },
        {
            viewAllAction?.invoke()
        },
        viewModel,
        viewAllTitle = {
            Row (
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = "View all",
                    color = ColorPrimary500,
                    style = melvoVanStyles.mediumPrimary
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowRightAlt,
                    contentDescription = "view all",
                    tint = ColorPrimary500
                )
            }
        },
        backgroundColor = colorResource(id = R.color.ColorBgWhite),
        infoClick = listener
    )

    // Runs during composition, not in an effect, so it fires on the first recomposition that sees
    // the flag; the reset call right after keeps it from launching a scroll on every later
    // recomposition.
    if (viewModel.isPageOnCreate) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsPageOnCreate()
    }
    // A refresh returns both rows to the start and selects the first chip; selectedIndex = 0 also
    // retriggers the chip-centering effect. The flag is cleared at once so this happens once per
    // refresh.
    if (viewModel.isNeedRefresh) {
        coroutineScope.launch {
            productsScrollState.requestScrollToItem(0)
        }
        selectedIndex = 0
        chipsScrollStateScope.launch {
            chipsScrollState.requestScrollToItem(0)
        }
        viewModel.resetIsNeedRefresh()
    }
}

@Stable
class DealForYouTrackHandler(val handler: TrackingHandler) {
    /**
     * Sends the same impression events as the inline visibility callback above, with the page type
     * taken from the handler passed in.
     */
    fun impressionTracking(productList: List<ProductCardDto>?) {
        NeoHomeTracker.trackImpressionDealForYou(
            "",
            productList?.mapNotNull { it.metadata?.productId }
                ?.joinToString("_")?: ""
        )
        NeoHomeTracker.trackImpressionPLP(
            NeoHomeTracker.Source.Home(
                "",
                handler.pageType(),
                "",
                "",
                false
            ),
            productList?.filter {
                // Codes that are null or empty are dropped here, so the !! in the join below is
                // only reached with a code present.
                !it.metadata?.productCode.isNullOrEmpty()
            }?.joinToString(", ") {
                it.metadata?.productCode!!
            } ?: ""

        )
        NeoHomeTracker.trackDataHug(
            NeoHomeTracker.Dimensions(
                itemApiName = "getDealsForYou",
                itemName = "deal for you",
                isAuto = false,
                contentType = "product carousel",
                position = 1,
                viewName = "new home page"
            ),
            buildList {
                productList?.forEach {
                    add(
                        NeoHomeTracker.Content(
                            id = "${it.metadata?.productId}",
                            itemPos = productList.indexOf(it) + 1,
                            categoryName = it.metadata?.name?: "",
                            type = NeoHomeTracker.ContentType.PRODUCT
                        )
                    )
                }
            }
        )
        // Reports the size of the list passed in, or 0 when it is null.
        NeoHomeTracker.trackDataHugArrayItemCount(productList?.size?: 0)
    }
}
