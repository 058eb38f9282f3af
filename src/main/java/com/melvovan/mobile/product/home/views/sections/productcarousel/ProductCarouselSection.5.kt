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
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.healthGoalsEnableState
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

private fun readSelectedIndex(selectedIndex: MutableIntState): Int {
    return selectedIndex.intValue
}

private fun readTitle(title: MutableState<String?>): String? {
    return title.value
}

private fun readJob(job: MutableState<Job?>): Job? {
    return job.value
}

internal fun readProducts(products: MutableState<List<ProductCardDto>?>): List<ProductCardDto>? {
    return products.value
}

private fun writeSelectedIndex(selectedIndex: MutableIntState, value: Int) {
    selectedIndex.intValue = value
}

private fun writeTitle(title: MutableState<String?>, value: String?) {
    title.value = value
}

private fun writeProducts(products: MutableState<List<ProductCardDto>?>, value: List<ProductCardDto>?) {
    products.value = value
}

private fun writeJob(job: MutableState<Job?>, value: Job?) {
    job.value = value
}

private fun onViewMoreClick(context: Context, sectionState: ProductCarouselViewState) {
    viewMoreClick(context = context, carousel = sectionState.productCarousel)
}

// Reports the currently shown products (those with a product id) as a viewed item list.
private fun trackViewItemList(
    sectionState: ProductCarouselViewState,
    pageType: PageType,
    products: MutableState<List<ProductCardDto>?>,
) {
    // Products without a product id are dropped; a null list reports an empty list, and missing
    // sponsored or AS flags count as false.
    NeoHomeTracker.trackViewItemList2(
        (readProducts(products) ?: emptyList()).mapNotNull { dto ->
            dto.metadata?.productId?.let { productId ->
                ViewItemListProduct(
                    productId.toString(),
                    dto.metadata?.isSponsored == true,
                    dto.metadata?.isASProduct == true
                )
            }
        },
        RecommendedForYouDecision.itemListName(sectionState.productCarousel),
        ItemConfig.ProductCarouselConfig::class,
        pageType
    )
}

private fun onFilterSelected(
    filters: List<Filter>?,
    sectionState: ProductCarouselViewState,
    selectedFilterIndex: MutableIntState,
    products: MutableState<List<ProductCardDto>?>,
    sendHomeIntent: (HomeIntent) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    job: MutableState<Job?>,
    title: MutableState<String?>,
    index: Int,
    _filter: Filter?,
) {
    // Re-selecting the active chip is a no-op, so no request is sent, the list is not cleared and
    // no analytics fire for it.
    if (readSelectedIndex(selectedFilterIndex) == index) return
    // The list is emptied before the new query goes out, so products from the old filter are never
    // shown under the new chip while loading.
    writeProducts(products, emptyList())
    writeSelectedIndex(selectedFilterIndex, index)
    // Only a filter with a query at this index triggers the request, scroll and reload; an
    // out-of-range index or null query skips them but still updates the title and logs below.
    filters?.getOrNull(index)?.query?.let { query ->
        when (sectionState.productCarousel?.type) {
            "deals for you" -> {
                val queries = listOf(Query(sectionType = SectionType.productCarousel, query = query))
                sendHomeIntent(
                    HomeIntent.GetCategoryConfigByQuery(
                        queries = queries, type = "deals for you"
                    )
                )
            }
            "recommended_for_you", "top_rated", "recommended_for_you_v2", "best_seller" -> {
                val queries = listOf(Query(sectionType = SectionType.productCarousel, query = query))
                sendHomeIntent(
                    HomeIntent.GetHomeConfigByQuery(
                        queries, MelvoVanAccountManager.getCustomerRole()
                    )
                )
            }
            else -> {
                val queries = listOf(Query(sectionType = SectionType.productCarousel, query = query))
                sendHomeIntent(
                    HomeIntent.GetCategoryConfigByQuery(
                        queries = queries, type = sectionState.productCarousel?.type
                    )
                )
            }
        }

        // The scroll runs in its own coroutine so it neither waits for nor is cancelled with the
        // product load.
        coroutineScope.launch {
            scrollAfterSelect(listState)
        }
        // Any earlier load is cancelled first so a slow response for a previous chip cannot
        // overwrite products for the current one; only one load job is kept.
        readJob(job)?.cancel()
        writeJob(
            job,
            coroutineScope.launch { loadProductsForQuery(sectionState, products) },
        )
    }

    // "deals for you" titles follow the chosen filter; other carousel types keep the carousel's
    // own title whatever chip is picked.
    val nextTitle = if (sectionState.productCarousel?.type == "deals for you") {
        filters?.getOrNull(index)?.title
    } else {
        sectionState.productCarousel?.title
    }
    writeTitle(title, nextTitle)

    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
            .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(filters?.get(index)?.displayName))
            .build()
    )

    NeoHomeTracker.trackClick(
        target = sectionState.productCarousel.eventTargetId + " chips"
    )
}

@Composable
internal fun ColumnScope.ProductSectionContent(
    sectionState: ProductCarouselViewState,
    context: Context,
    model: ProductCarouselViewModel,
    filters: List<Filter>?,
    chipsListState: LazyListState,
    sendHomeIntent: (HomeIntent) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    title: MutableState<String?>,
    selectedFilterIndex: MutableIntState,
    products: MutableState<List<ProductCardDto>?>,
    job: MutableState<Job?>,
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Title and View all
        HeaderView(
            title = readTitle(title),
            viewAllLink = sectionState.productCarousel.viewAllLink
        ) {
            // Navigation and its tracking only run when a view-all link exists and the context is
            // an Activity; otherwise the header click does nothing.
            ifAllNotNull(
                sectionState.productCarousel.viewAllLink, context as? Activity
            ) { viewAllLink, activity ->
                LinkRouter().route(Uri.parse(viewAllLink), activity)
                trackProductListView("best-selling", context::class.java.name)
                PersonalizedTracker.trackMoreArrowOnHomepage(scene = "Best sellers")
                NeoHomeTracker.trackClick(
                    target = sectionState.productCarousel.eventTargetId + " arrow button"
                )
            }
        }

        // The health-goal entrance needs all three: a logged-in user, a recommend-type carousel
        // and the "unselected_user_show" flag set to true; a missing flag counts as off.
        if (MelvoVanAccountManager.isLoggedIn() && SectionListType.isRecommend(sectionState.productCarousel.type) && healthGoalsEnableState["unselected_user_show"] == true) {
            EntranceForHealthGoal(
                sectionState, context, model
            )
        }

        // Filter chips
        val list = filters
        // Chips are shown only for a non-empty filter list, so a null or empty list hides the row
        // entirely.
        if (list != null && list.isNotEmpty()) {
            ICLSelectableChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(min = 32.dp),
                listState = chipsListState,
                list = list,
                selectedIndex = readSelectedIndex(selectedFilterIndex),
                filterTitle = remember { { filterModel: Filter? -> filterModel?.displayName ?: "" } },
                onFilterSelected = remember(list, sectionState, sendHomeIntent, coroutineScope, listState) {
                    { filterIndex, filter ->
                        onFilterSelected(
                            list,
                            sectionState,
                            selectedFilterIndex,
                            products,
                            sendHomeIntent,
                            coroutineScope,
                            listState,
                            job,
                            title,
                            filterIndex,
                            filter
                        )
                    }
                })
        }
    }
}

private fun onProductClick(
    context: Context,
    sectionState: ProductCarouselViewState,
    pageType: PageType,
    products: MutableState<List<ProductCardDto>?>,
    product: ProductCardDto,
    position: Int,
) {
    // The service is resolved from the global Koin context on every click rather than passed in.
    val productService = GlobalContext.get().get<ProductService>()
    val itemListName = RecommendedForYouDecision.itemListName(sectionState.productCarousel)
    productService.startProductDetailActivity(
        context,
        product.metadata?.productId.toString(),
        null,
        position,
        false,
        itemListName ?: ""
    ) {
        // Sequence parameters are added to the extras inside the launch block, so the detail
        // screen receives them with the intent.
        NeoHomeTracker.addSequenceParameter(this, ItemConfig.ProductCarouselConfig::class, pageType)
    }

    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(Bundle())
            .build()
    )

    trackHomePageProductClickDSEvent(
        context,
        "HP_BestSellers",
        product.metadata?.productId.toString(),
        readProducts(products)?.map { it.metadata?.productId.toString() }
    )
    ABEventTracker.track("select_item_best_sellers")
    NeoHomeTracker.trackABTestEvent("hp_select_item")
    NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
    NeoHomeTracker.trackClick(
        target = sectionState.productCarousel.eventTargetId + " item"
    )
}
