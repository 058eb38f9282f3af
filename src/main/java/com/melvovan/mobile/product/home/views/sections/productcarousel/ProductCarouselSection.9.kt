package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.models.data.ProductCarousel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Reads the selected chip index from its state holder. Callers read it again inside the chip
 * callback, so the check uses the current value, not a captured one.
 */
private fun `DealsForYouSectionView$lambda$2`(state: MutableIntState): Int {
    return state.intValue
}

private fun `DealsForYouSectionView$lambda$6`(state: MutableState<String?>): String? {
    return state.value
}

/**
 * Returns the products currently shown in the carousel, which are the ones passed to click
 * tracking.
 */
fun `DealsForYouSectionView$lambda$13`(state: MutableState<List<ProductCardV5Data>>): List<ProductCardV5Data> {
    return state.value
}

private fun `DealsForYouSectionView$lambda$17`(state: MutableState<Job?>): Job? {
    return state.value
}

private fun `DealsForYouSectionView$lambda$19$0`(context: Context, state: ProductCarouselViewState) {
    viewMoreClick(context, state.productCarousel)
}

/**
 * Reports the shown products as a viewed item list under the carousel's list name for the given
 * page type.
 */
private fun `DealsForYouSectionView$lambda$23$0`(
    list: List<ProductCardV5Data>,
    state: ProductCarouselViewState,
    type: PageType
) {
    NeoHomeTracker.trackViewItemList(
        list,
        RecommendedForYouDecision.itemListName(state.productCarousel),
        ItemConfig.ProductCarouselConfig::class,
        type
    )
}

@Composable
private fun `DealsForYouSectionView$lambda$24`(
    state: ProductCarouselViewState,
    context: Context,
    list: List<Filter>?,
    listState: LazyListState,
    sendUpdate: (HomeIntent) -> Unit,
    scope: CoroutineScope,
    lazyListState2: LazyListState,
    `productListHierarchy$delegate`: MutableState<String?>,
    `selectedChipIndex$delegate`: MutableIntState,
    `responseProductList$delegate`: MutableState<List<ProductCardV5Data>>,
    `loadProductCardsJob$delegate`: MutableState<Job?>
) {
    Column {
        HeaderView(
            `DealsForYouSectionView$lambda$6`(`productListHierarchy$delegate`),
            state.productCarousel.viewAllLink
        ) {
            // Routing and the arrow tracking run only when a view-all link exists and the context
            // is an Activity; otherwise the tap does nothing.
            state.productCarousel.viewAllLink.ifAllNotNull(context as? Activity) { u, a ->
                LinkRouter().route(Uri.parse(u), a)
                trackProductListView(
                    "best-selling",
                    context.javaClass.name
                )
                PersonalizedTracker.trackMoreArrowOnHomepage("Best sellers")
                NeoHomeTracker.trackClick(state.productCarousel.eventTargetId + " arrow button")
            }
        }

        list.let { list ->
            if (!list.isNullOrEmpty() && list.size > 1) {
                val seletedIndex = `DealsForYouSectionView$lambda$2`(`selectedChipIndex$delegate`)
                ICLSelectableChips(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .heightIn(32.dp),
                    listState = listState,
                    filters = list,
                    selectedIndex = seletedIndex,
                    indexRemembered = remember { { filter: Filter? -> filter?.displayName ?: "" } },
                ) { position: Int, filter: Filter ->
                    if (`DealsForYouSectionView$lambda$2`(`selectedChipIndex$delegate`) == position) {
                        // Tapping the chip that is already selected ends here, so it neither
                        // reloads products nor sends chip tracking again.
                        return@ICLSelectableChips
                    }
                    // Clears the shown products before the new query is sent, so the old chip's
                    // items are not visible while the new ones load.
                    `DealsForYouSectionView$lambda$14`(`responseProductList$delegate`, emptyList())
                    // The selection is updated before the query branch, so it changes even when
                    // the filter at this position has no query.
                    `DealsForYouSectionView$lambda$3`(`selectedChipIndex$delegate`, position)
                    list.getOrNull(position)?.let { filterData ->
                        filterData.query?.let { query ->
                            when (state.productCarousel?.type) {
                                "deals for you" -> {
                                    val queries =
                                         listOf(
                                            Query(
                                                SectionType.productCarousel,
                                                query
                                            )
                                        )
                                    sendUpdate(HomeIntent.GetCategoryConfigByQuery(queries, "deals for you"))
                                }

                                "recommended_for_you",
                                "top_rated",
                                "recommended_for_you_v2",
                                "best_seller" -> {
                                    val queries =
                                        listOf(
                                            Query(
                                                SectionType.productCarousel,
                                                query
                                            )
                                        )
                                    sendUpdate(
                                        HomeIntent.GetHomeConfigByQuery(
                                            queries,
                                            MelvoVanAccountManager.getCustomerRole()
                                        )
                                    )
                                }

                                else -> {
                                    val queries = listOf(
                                        Query(
                                            SectionType.productCarousel,
                                            query
                                        )
                                    )
                                    sendUpdate(
                                        HomeIntent.GetCategoryConfigByQuery(
                                            queries,
                                            state.productCarousel?.type
                                        )
                                    )
                                }
                            }


                            // Scrolls the product row back to its first item, so the new chip's
                            // results start from the beginning rather than from the old scroll
                            // position.
                            scope.launch {
                                lazyListState2.animateScrollToItem(0)
                            }
                            // Cancels the previous collector before starting a new one, so a flow
                            // from an earlier chip cannot keep writing its products into the list
                            // after a newer chip is chosen.
                            `loadProductCardsJob$delegate`.value?.cancel()
                            // The new job is stored so the next chip tap can cancel it; only this
                            // collector updates the shown products.
                            `loadProductCardsJob$delegate`.value = scope.launch {
                                state.productCards.collect { productCards ->
                                    `DealsForYouSectionView$lambda$14`(`responseProductList$delegate`, productCards)
                                }
                            }
                        }
                    }
                    // The header title is set even when the filter has no query. For "deals for
                    // you" it takes the selected chip's title; every other type keeps the
                    // carousel's own title.
                    `DealsForYouSectionView$lambda$7`(
                        `productListHierarchy$delegate`,
                        if (state.productCarousel?.type == "deals for you") {
                            list.getOrNull(position)?.title
                        } else {
                            state.productCarousel?.title
                        }
                    )
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                            .withBundle(
                                AnalyticsBundleFactory.getClickBestSellingEventParams(
                                    list[position].displayName
                                )
                            )
                            .build()
                    )

                    NeoHomeTracker.trackClick(state.productCarousel.eventTargetId + " chips")
                }
            }

        }
    }
}

/**
 * Handles a tap on a product card. It opens product detail first, then sends each tracking event
 * for the selection.
 */
private fun `DealsForYouSectionView$lambda$25$0`(
    context: Context,
    state: ProductCarouselViewState,
    type: PageType,
    `responseProductList$delegate`: MutableState<List<ProductCardV5Data>>,
    product: ProductCardV5Data,
    position: Int
) {
    // The product id is passed as a string together with its position in the row. A missing item
    // list name becomes an empty string.
    GlobalContext.get().get<ProductService>().startProductDetailActivity(
        context,
        product.productId.toString(),
        null,
        position,
        false,
        RecommendedForYouDecision.itemListName(state.productCarousel) ?: ""
    ) {
        // Adds the carousel's sequence parameters to the launch so product detail can attribute
        // the visit to this section and page type.
        NeoHomeTracker.addSequenceParameter(this, ItemConfig.ProductCarouselConfig::class, type)
    }
    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(android.os.Bundle())
            .build()
    )
    // Receives the full list currently shown along with the tapped product, not only the tapped
    // item.
    trackHomePageProductClickDSEvent(
        context,
        "HP_BestSellers",
        product,
        `DealsForYouSectionView$lambda$13`(`responseProductList$delegate`)
    )
    ABEventTracker.track("select_item_best_sellers")
    NeoHomeTracker.trackSelectItem(
        state.productCarousel.eventTargetId,
        product,
        ItemConfig.ProductCarouselConfig::class
    )
    NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
    NeoHomeTracker.trackClick(state.productCarousel.eventTargetId + " item")
}

/**
 * Asks the home screen to show the flash deal tooltip with the given title and text. The tapped
 * product is not used.
 */
private fun `DealsForYouSectionView$lambda$28$0`(
    sendUpdate: (HomeIntent) -> Unit,
    title: String?,
    text: String?,
    it: ProductCardV5Data
) {
    sendUpdate(
        HomeIntent.DisplayFlashDealTooltip(
            title,
            text
        )
    )
}

fun viewMoreClick(context: Context, carousel: ProductCarousel?) {
    try {
        Timber.d("ProductCarousel ViewMore Click")
        // Same rule as the header arrow: without a link or without an Activity context, nothing is
        // routed.
        carousel?.viewAllLink.ifAllNotNull(context as? Activity) { u, a ->
            try {
                LinkRouter().route(Uri.parse(u), a)
                Unit
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("viewMoreClick\$lambda\$0", e, "Product")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("viewMoreClick", e, "Product")
    }
}
