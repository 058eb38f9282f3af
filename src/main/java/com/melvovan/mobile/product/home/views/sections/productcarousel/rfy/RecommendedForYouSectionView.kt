/*
 * Renders the recommended-for-you product carousel as a Compose section and wires up its tracking.
 * Scroll position flows both ways: the list state starts from values saved on the view model, and
 * a snapshot flow writes each change back through PairCollector. The carousel's products are
 * copied into local state and capped at ten. That copy feeds the list, the add-to-cart index,
 * click tracking and impressions. Remembered callbacks handle add to cart, product clicks and
 * impression logging, and view-model flags trigger one-shot scrolls back to the first item after
 * page creation or refresh.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.healthGoalsEnableState
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.productcarousel.EntranceForHealthGoal
import com.melvovan.mobile.product.home.views.sections.productcarousel.HeaderView
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductCarouselViewState
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSectionV2
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Upper bound applied with take, so a carousel of 14 products shows the first 10, and a shorter
 * list passes through whole.
 */
private const val MAX_PRODUCTS = 10

@Composable
fun RecommendedForYouSectionView(
    viewState: ProductCarouselViewState,
    layout: RfyLayout,
    dispatchIntent: (HomeIntent) -> Unit,
    viewModel: ProductCarouselViewModel
) {
    // Starting from the saved index and offset lets the list reopen where the user left it when
    // this section is composed again.
    val recommendedListState = rememberLazyListState(
        viewModel.productsScrollIndex,
        viewModel.productsScrollOffset
    )
    // Keyed on the list state, so it restarts only if a new state object is created. snapshotFlow
    // emits a pair only when the index or offset differs from the last one, and PairCollector
    // stores it on the view model.
    LaunchedEffect(recommendedListState) {
        snapshotFlow {
            recommendedListState.firstVisibleItemIndex to recommendedListState.firstVisibleItemScrollOffset
        }.collect(PairCollector(viewModel))
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    val status = if (viewState.showItemSkeleton) ICLState.LOADING else ICLState.DEFAULT
    // On an error status the section emits nothing; the scroll-saving effect above has already
    // been set up by then.
    if (viewState.status == STATUS.ERROR) return
    val productCarousel = viewState.productCarousel
    // Starts as an empty list and is filled by the effect below after composition, so the first
    // frame has no items; it becomes null when productsV2 is null.
    val localProducts = remember { mutableStateOf<List<ProductCardDto>?>(emptyList()) }
    // Reruns whenever productsV2 changes, replacing the local list with at most MAX_PRODUCTS
    // items.
    LaunchedEffect(productCarousel.productsV2) {
        localProducts.value = productCarousel.productsV2?.take(MAX_PRODUCTS)
    }
    val recommendedTitle = productCarousel.title
    // Null when the layout hides subtitles or trimmedOrNull yields null; in either case the header
    // skips the subtitle text.
    val recommendedSubtitle = if (layout.showSubtitle) productCarousel.subTitle.trimmedOrNull() else null
    // The non-null assertion throws if no tracking handler is provided through the composition
    // local.
    val pageType = LocalTrackingHandler.current!!.pageType()
    // Remembered with these keys, so the callback is rebuilt only when the context, carousel, view
    // model or page type changes. A null product id does nothing.
    val onAddToCart: (productId: String?) -> Unit = remember(
        context,
        productCarousel,
        viewModel,
        pageType
    ) {
        { productId: String? ->
            if (productId != null) {
                val tag = "Product carousel add to cart:$productId"
                Timber.d(tag)
                // Only a BaseActivity context can start the add-to-cart flow; with any other
                // context the tap is a no-op.
                if (context is BaseActivity) {
                    // Searches the full productsV2 list, not the capped copy, and compares ids as
                    // strings; missing metadata or a missing id becomes the text "null".
                    val arg =
                        productCarousel.productsV2?.firstOrNull { it.metadata?.productId.toString() == productId }
                    if (arg != null) {
                        viewModel.isAddingToCart = productId to true
                        // The reported index is one-based within localProducts. A product at
                        // position 2 gives 3, and an id that is not found, or a null list, gives
                        // -1 + 1 = 0. A missing image URL or location falls back to an empty
                        // string.
                        viewModel.addToCart(
                            baseActivity = context,
                            product = arg,
                            imageUrl = arg.imageSection?.url ?: "",
                            loadingState = null,
                            location = NeoHomeTracker.mapEventTargetId(productCarousel.type) ?: "",
                            index = ((localProducts.value?.indexOfFirst { it.metadata?.productId.toString() == productId }
                                ?: -1) + 1).toLong(),
                            middleware = AddToCartBundleTracker(pageType)
                        )
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("android_new_home_product_carousel_atc")
                                .withBundle(Bundle()).build()
                        )
                        // These trackers run right after the addToCart call, without checking any
                        // result from it.
                        NeoHomeTracker.trackAddToCartAB()
                        NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                        NeoHomeTracker.trackRecommendedForYouAtc()
                    }
                }
            }
        }
    }
    // The view model is not a key because the callback never uses it. The product service is
    // fetched from the global Koin context on each click. The index is passed unchanged, unlike
    // the one-based add-to-cart index. The bundle callback adds the carousel sequence parameters.
    val onProductClick: (product: ProductCardDto, index: Int) -> Unit = remember(
        context,
        productCarousel,
        pageType
    ) {
        { productCard: ProductCardDto, index: Int ->
            GlobalContext.get().get<ProductService>().startProductDetailActivity(
                context,
                productCard.metadata?.productId.toString(),
                null,
                index.toLong(),
                false,
                RecommendedForYouDecision.itemListName(productCarousel) ?: ""
            ) { bundle: Bundle ->
                NeoHomeTracker.addSequenceParameter(
                    bundle,
                    ItemConfig.ProductCarouselConfig::class,
                    pageType
                )
            }
            NeoHomeTracker.trackRecommendedForYouClick()
            // Sends the fixed HP_BestSellers label with the clicked id and the ids of every
            // locally shown product, or null if the local list is null.
            trackHomePageProductClickDSEvent(
                context,
                "HP_BestSellers",
                productCard.metadata?.productId.toString(),
                localProducts.value?.map { it.metadata?.productId.toString() })
            ABEventTracker.track("select_item_best_sellers")
            NeoHomeTracker.trackABTestEvent("hp_select_item")
            NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
            NeoHomeTracker.trackClick("${productCarousel.eventTargetId} item")
        }
    }
    // Reads localProducts when invoked, not when remembered, so it reports the current list. Cards
    // without a product id are dropped by mapNotNull, and the sponsored and AS flags count only
    // when exactly true.
    val trackImpression: () -> Unit = remember(productCarousel, pageType) {
        {
            NeoHomeTracker.trackViewItemList2(
                (localProducts.value ?: emptyList()).mapNotNull { productCard ->
                    productCard.metadata?.productId?.let { productId ->
                        ViewItemListProduct(
                            productId.toString(),
                            productCard.metadata?.isSponsored == true,
                            productCard.metadata?.isASProduct == true
                        )
                    }
                },
                RecommendedForYouDecision.itemListName(
                    productCarousel
                ),
                ItemConfig.ProductCarouselConfig::class,
                pageType
            )
            NeoHomeTracker.trackRecommendedForYouImpression()
        }
    }
    // The root modifier gives onVisibleTrack a 300.dp threshold, the density, a getter and setter
    // for viewModel.eventUploaded, and trackImpression, so the view model flag can record whether
    // the impression was sent.
    ProductSectionV2(
        modifier = Modifier
            .testTag("rfySection_root")
            .onVisibleTrack(
                300.dp,
                density,
                { viewModel.eventUploaded },
                { viewModel.eventUploaded = true },
                trackImpression
            ),
        state = status,
        listState = recommendedListState,
        header = {
            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderView(recommendedTitle, null)
                if (recommendedSubtitle != null) {
                    ICLText(
                        text = recommendedSubtitle,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .padding(top = 4.dp)
                            .testTag("rfySection_subtitle"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    )
                }
                // The health goal entrance needs all three conditions: the layout flag, a
                // logged-in account, and an unselected_user_show value of exactly true.
                if (layout.showHealthGoalEntrance &&
                    MelvoVanAccountManager.isLoggedIn() &&
                    healthGoalsEnableState["unselected_user_show"] == true
                ) EntranceForHealthGoal(viewState, context, viewModel)
            }
        },
        items = localProducts.value,
        onTagClick = onAddToCart,
        onItemClickAction = onProductClick,
        model = viewModel,
        emptyContent = {},
        backgroundColor = colorResource(R.color.ColorBgWhite),
        onHomeIntent = dispatchIntent,
        itemContent = { product, onClick, card ->
            ProductCardWithAiTag(
                highlight = if (!layout.showAiTag) null else product.productHighlight,
                benefit = if (layout.showAiTag) product.productBenefit else null,
                placement = layout.highlightPlacement,
                onClick = onClick,
                card = card ?: {}
            )
        },
        itemWidth = RFY_CARD_CONTENT_WIDTH,
        background = ProductImageBackground.White,
        footer = if (layout.showAiDisclaimer) {
            { DisclaimerView() }
        } else {
            {}
        },
        skeletonColor = MelvovanTheme.colors.bgNeutralSecondary
    )
    // Jump back to the first product when the page is created or refreshed
    if (viewModel.isPageOnCreate) {
        // Requests a jump to item 0 and clears the flag in the same pass, so the scroll happens
        // once per page creation rather than on every recomposition.
        val scope = rememberCoroutineScope()
        scope.launch { recommendedListState.requestScrollToItem(0) }
        viewModel.resetIsPageOnCreate()
    }
    // Same one-shot pattern for a refresh: the flag is reset right after the scroll request is
    // launched.
    if (viewModel.isNeedRefresh) {
        val scope = rememberCoroutineScope()
        scope.launch { recommendedListState.requestScrollToItem(0) }
        viewModel.resetIsNeedRefresh()
    }
}
