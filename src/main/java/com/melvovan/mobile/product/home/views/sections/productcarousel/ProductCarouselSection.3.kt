package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.healthGoalsEnableState
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

// Read accessors for the section's remembered states
private fun getSelectedChipIndex(state: MutableIntState): Int = state.intValue

private fun getSelectedTitle(state: MutableState<String?>): String? = state.value

private fun getCarouselProducts(state: MutableState<List<ProductCardV5Data>>): List<ProductCardV5Data> =
    state.value

private fun getCarouselJob(state: MutableState<Job?>): Job? = state.value

private fun viewMoreAction(context: Context, state: ProductCarouselViewState) {
    viewMoreClick(context, state.productCarousel)
}

private fun trackItemListViewed(
    products: List<ProductCardV5Data>,
    state: ProductCarouselViewState,
    pageType: PageType
) {
    NeoHomeTracker.trackViewItemList(
        products,
        RecommendedForYouDecision.itemListName(state.productCarousel),
        ItemConfig.ProductCarouselConfig::class,
        pageType
    )
}

private fun onChipSelected(
    chips: List<Filter>,
    state: ProductCarouselViewState,
    chipIndex: MutableIntState,
    carouselProducts: MutableState<List<ProductCardV5Data>>,
    onIntent: (HomeIntent) -> Unit,
    coroutineScope: CoroutineScope,
    carouselScrollState: LazyListState,
    currentCarouselJob: MutableState<Job?>,
    selectedTitle: MutableState<String?>,
    index: Int,
    filter: Filter
) {
    // Reselecting the chip that is already active does nothing, so no request is sent, no
    // analytics are logged and the carousel is not cleared.
    if (getSelectedChipIndex(chipIndex) == index) {
        return
    }
    // Products are cleared before the index changes, so the carousel shows no products for the
    // newly selected chip until the reload fills it.
    setCarouselProducts(carouselProducts, emptyList())
    setSelectedChipIndex(chipIndex, index)

    // The request, scroll reset and reload run only when the chip at this index has a query; a
    // chip without one still updates the title and logs the selection below.
    chips.getOrNull(index)?.query?.let {
        // The recommendation-type sections ask for the home config with the customer's role, while
        // "deals for you" and every other type ask for the category config keyed by the section
        // type.
        when (state.productCarousel?.type) {
            "recommended_for_you",
            "top_rated",
            "recommended_for_you_v2",
            "best_seller" ->
                onIntent(
                    HomeIntent.GetHomeConfigByQuery(
                        listOf(Query(type = SectionType.productCarousel, value = it)),
                        MelvoVanAccountManager.getCustomerRole()
                    )
                )

            "deals for you" ->
                onIntent(
                    HomeIntent.GetCategoryConfigByQuery(
                        listOf(Query(type = SectionType.productCarousel, value = it)),
                        "deals for you"
                    )
                )

            else ->
                onIntent(
                    HomeIntent.GetCategoryConfigByQuery(
                        listOf(Query(type = SectionType.productCarousel, value = it)),
                        state.productCarousel?.type
                    )
                )
        }

        // The scroll reset runs in its own coroutine, so it neither waits for nor blocks the
        // reload job started next.
        coroutineScope.launch {
            carouselScrollState.scrollToItem(0)
        }
        // Any reload still in flight is cancelled before a new one starts, so a slower earlier
        // load can't write its products over the newly chosen chip's list.
        getCarouselJob(currentCarouselJob)?.cancel()
        setCarouselJob(
            currentCarouselJob,
            coroutineScope.launch {
                reloadCarousel(state, carouselProducts)
            }
        )
    }
    // Only "deals for you" shows the selected chip's title in the header; every other type keeps
    // the section title whichever chip is selected.
    setSelectedTitle(
        selectedTitle,
        if (state.productCarousel?.type == "deals for you")
            chips.getOrNull(index)?.title
        else
            state.productCarousel?.title
    )

    // The selection event takes its name from the chip's displayName, which may be null.
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
            .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(chips?.get(index)?.displayName))
            .build()
    )
    NeoHomeTracker.trackClick("${state.productCarousel.eventTargetId} chips")
}

@Composable
private fun ColumnScope.ProductSectionContent(
    state: ProductCarouselViewState,
    context: Context,
    productCarouselViewModel: ProductCarouselViewModel,
    chips: List<Filter>?,
    chipsState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    coroutineScope: CoroutineScope,
    carouselScrollState: LazyListState,
    selectedTitle: MutableState<String?>,
    chipIndex: MutableIntState,
    carouselProducts: MutableState<List<ProductCardV5Data>>,
    currentCarouselJob: MutableState<Job?>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 商品列表头部展示区
        HeaderView(
            productTitle = getSelectedTitle(selectedTitle),
            viewAllUrl = state.productCarousel.viewAllLink,
            viewMoreClick = remember(state, context) {
                {
                    // The block runs only when a view-all link exists and the context is an
                    // Activity; otherwise tapping the arrow routes nowhere and logs nothing.
                    ifAllNotNull(
                        state.productCarousel.viewAllLink,
                        context as? Activity
                    ) { link, ac ->
                        val router = LinkRouter()
                        router.route(Uri.parse(link), ac)
                        trackProductListView(
                            "best-selling",
                            context::class.java.getName()
                        )
                        PersonalizedTracker.trackMoreArrowOnHomepage("Best sellers")
                        NeoHomeTracker.trackClick("${state.productCarousel.eventTargetId} arrow button")
                    }
                }
            }
        )


        // 健康目标引导
        if (MelvoVanAccountManager.isLoggedIn() &&
            SectionListType.isRecommend(state.productCarousel.type)
        ) {
            // The health-goal entrance appears only when this flag holds exactly true; a missing
            // or non-boolean entry hides it.
            val open =
                healthGoalsEnableState["unselected_user_show"] == true
            if (open)
                EntranceForHealthGoal(
                    state,
                    context,
                    productCarouselViewModel
                )
        }

        // 商品分类chips
        if (chips != null && chips.isNotEmpty()) {
            ICLSelectableChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(min = 32.dp),
                chipsState = chipsState,
                tags = chips,
                selectedIndex = getSelectedChipIndex(chipIndex),
                onChipSelected = remember(
                    chips,
                    state,
                    onIntent,
                    coroutineScope,
                    carouselScrollState
                ) {
                    { index, filter ->
                        onChipSelected(
                            chips,
                            state,
                            chipIndex,
                            carouselProducts,
                            onIntent,
                            coroutineScope,
                            carouselScrollState,
                            currentCarouselJob,
                            selectedTitle,
                            index,
                            filter
                        )
                    }
                },
                itemTitle = remember {
                    { filter -> filter?.displayName ?: "" }
                }
            )
        }
    }
}

private fun onProductClick(
    context: Context,
    state: ProductCarouselViewState,
    pageType: PageType,
    carouselProducts: MutableState<List<ProductCardV5Data>>,
    product: ProductCardV5Data,
    position: Int
) {
    // The product id is turned into a string through a template, so whatever type productId has is
    // passed on as text.
    GlobalContext.get().get<ProductService>().startProductDetailActivity(
        context = context,
        productId = "${product.productId}",
        null,
        index = position,
        addToShopList = false,
        listName = RecommendedForYouDecision.itemListName(state.productCarousel)
            ?: "",
        extra = {
            NeoHomeTracker.addSequenceParameter(
                this,
                ItemConfig.ProductCarouselConfig::class,
                pageType
            )
        },
    )
    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(Bundle())
            .build()
    )
    // The click event gets the whole list currently shown as well as the tapped product.
    trackHomePageProductClickDSEvent(
        context,
        "HP_BestSellers",
        product,
        getCarouselProducts(carouselProducts)
    )
    ABEventTracker.track("select_item_best_sellers")
    NeoHomeTracker.trackSelectItem(
        state.productCarousel.eventTargetId,
        product,
        ItemConfig.ProductCarouselConfig::class
    )
    NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
    NeoHomeTracker.trackClick("${state.productCarousel.eventTargetId} item")
}

private fun onFlashDealTooltip(
    onIntent: (HomeIntent) -> Unit,
    flashSaleName: String?,
    imageName: String?,
    data: ProductCardV5Data
) {
    onIntent(
        HomeIntent.DisplayFlashDealTooltip(
            flashSaleName = flashSaleName,
            imageName = imageName
        )
    )
}
