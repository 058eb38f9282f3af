package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * These small accessors read the Compose state holders. Reading them inside a composable
 * subscribes that composable to changes in the state.
 */
private fun selectedIndex(state: MutableIntState): Int = state.intValue

private fun headerTitle(state: MutableState<String?>): String? = state.value

private fun productList(state: MutableState<List<ProductCardDto>?>): List<ProductCardDto>? = state.value

private fun loadJob(state: MutableState<Job?>): Job? = state.value

private fun viewMoreAction(
    context: Context,
    state: ProductCarouselViewState,
) {
    viewMoreClick(context, state.productCarousel)
}

private fun trackViewedItems(
    state: ProductCarouselViewState,
    sectionType: PageType,
    productsState: MutableState<List<ProductCardDto>?>,
) {
    // A null product list is tracked as an empty list rather than skipped.
    val list = productList(productsState) ?: emptyList()
    // Products without a product id are dropped, so the tracked list can be shorter than the shown
    // list. Sponsored and AS flags count only when they are explicitly true, and null counts as
    // false.
    val items = list.mapNotNull { product ->
        product.metadata?.productId?.let {
            ViewItemListProduct(
                productId = it.toString(),
                isApsProduct = product.metadata.isSponsored == true,
                isAS = product.metadata.isASProduct == true,
            )
        }
    }
    NeoHomeTracker.trackViewItemList2(
        items = items,
        itemListName = RecommendedForYouDecision.itemListName(state.productCarousel),
        contentKlass = ItemConfig.ProductCarouselConfig::class,
        pageType = sectionType,
    )
}

/**
 * Content of the deals-for-you section: the header with its view-all link
 * and, when there is more than one filter, the filter chips.
 */
@Composable
private fun dealsSectionContent(
    state: ProductCarouselViewState,
    context: Context,
    filterList: List<Filter>,
    chipState: LazyListState,
    handler: (HomeIntent) -> Unit,
    scope: CoroutineScope,
    productState: LazyListState,
    headerTitle: MutableState<String?>,
    selectedIndexState: MutableIntState,
    loadJob: MutableState<Job?>,
    productsState: MutableState<List<ProductCardDto>?>,
) {
    // Header text and callback
    val headerText = headerTitle(headerTitle)
    val viewAllLink = state.productCarousel.viewAllLink

    // The callback is rebuilt only when the state or context changes. It does nothing unless a
    // view-all link exists and the context is an Activity, since routing needs an Activity.
    val onViewAllClickCallback: () -> Unit = remember(state, context) {
        {
            ifAllNotNull(
                state.productCarousel.viewAllLink,
                context as? Activity,
            ) { link, activity ->
                LinkRouter().also { router ->
                    val linkUri = Uri.parse(link)
                    router.route(
                        linkUri,
                        activity,
                    )
                }
                // Tracking runs only after a successful null check on both the link and the
                // Activity, so a missing link records no click.
                trackProductListView(
                    pageType = "best-selling",
                    contextSource = context.javaClass.name,
                )
                PersonalizedTracker.trackMoreArrowOnHomepage(
                    productListName = "Best sellers",
                )
                NeoHomeTracker.trackClick(
                    headerText = state.productCarousel.eventTargetId + " arrow button",
                )
            }
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderView(
            text = headerText,
            viewAllLink = viewAllLink,
            onViewAllClickCallback = onViewAllClickCallback,
        )

        // Chips are shown only when there are at least two filters. A single filter gives nothing
        // to switch between, so only the header is drawn.
        if (!filterList.isNullOrEmpty() && filterList.size > 1) {
            ICLSelectableChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(min = 32.dp),
                listState = chipState,
                filterList = filterList,
                selectedIndex = selectedIndex(selectedIndexState),
                displayName = remember {
                    { filter: Filter? ->
                        filter?.displayName ?: ""
                    }
                },
                onClickCallback = remember(
                    filterList,
                    state,
                    handler,
                    scope,
                    productState,
                ) {
                    // Tapping the chip that is already selected returns before anything else runs,
                    // so no request is sent, the list is not cleared and no click is tracked.
                    onClick@{ index: Int, filter: Filter ->
                        if (selectedIndex(selectedIndexState) == index) {
                            return@onClick
                        }
                        // Empty the list immediately
                        setProductList(productsState, emptyList())
                        // Then set the selected index
                        setSelectedIndex(selectedIndexState, index)
                        // The query comes from the tapped filter. If the index is out of range or
                        // the filter has no query, no data request or reload is started, but the
                        // header title, the analytics event and the click tracking below still
                        // run.
                        filterList.getOrNull(index)?.query?.let { query ->
                            when (state.productCarousel.type) {
                                "deals for you" -> {
                                    handler(
                                        HomeIntent.GetCategoryConfigByQuery(
                                            queries = listOf(
                                                Query(
                                                    section = SectionType.productCarousel,
                                                    query = query,
                                                ),
                                            ),
                                            categoryTitle = "deals for you",
                                        ),
                                    )
                                }

                                "recommended_for_you", "top_rated", "recommended_for_you_v2", "best_seller" -> {
                                    // The home config request for these carousel types carries the
                                    // current customer role. The deals and default branches send a
                                    // category title instead.
                                    val role = MelvoVanAccountManager.getCustomerRole()
                                    handler(
                                        HomeIntent.GetHomeConfigByQuery(
                                            queries = listOf(
                                                Query(
                                                    section = SectionType.productCarousel,
                                                    query = query,
                                                ),
                                            ),
                                            role = role,
                                        ),
                                    )
                                }

                                else -> {
                                    handler(
                                        HomeIntent.GetCategoryConfigByQuery(
                                            queries = listOf(
                                                Query(
                                                    section = SectionType.productCarousel,
                                                    query = query,
                                                ),
                                            ),
                                            categoryTitle = state.productCarousel.type,
                                        ),
                                    )
                                }
                            }
                            // The product row is refreshed in its own coroutine, separate from the
                            // tracked load job, so cancelling the load job below does not stop it.
                            scope.launch {
                                refreshDealsForYou(productState)
                            }
                            // Any earlier load still running is cancelled before the new one is
                            // stored, so a slow response for a previously tapped chip cannot fill
                            // the list after a newer selection.
                            loadJob(loadJob)?.cancel()
                            setLoadJob(
                                loadJob,
                                scope.launch {
                                    loadDealsForYou(state, productsState)
                                },
                            )
                        }
                        // Only the deals-for-you carousel takes its header title from the tapped
                        // filter. Every other type keeps the carousel's own title. An out-of-range
                        // index gives a null title.
                        val title = when (state.productCarousel.type) {
                            "deals for you" -> {
                                filterList.getOrNull(index)?.title
                            }

                            else -> {
                                state.productCarousel.title
                            }
                        }
                        setHeaderTitle(headerTitle, title)

                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                                .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(filterList[index].displayName))
                                .build(),
                        )
                        NeoHomeTracker.trackClick(
                            headerText = state.productCarousel.eventTargetId + " chips",
                        )
                    }
                },
            )
        }
    }
}

private fun productClickAction(
    context: Context,
    state: ProductCarouselViewState,
    sectionType: PageType,
    productsState: MutableState<List<ProductCardDto>?>,
    product: ProductCardDto,
    indexCallback: Int,
) {
    // The product service is looked up from the root Koin scope at click time, so Koin must be
    // started before any product is tapped.
    val productServices = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
    // A missing product id turns into the text "null" here, because toString is called on a
    // nullable value. The list name falls back to an empty string when no item list name applies.
    productServices.startProductDetailActivity(
        context,
        product.metadata?.productId.toString(),
        null,
        indexCallback,
        false,
        RecommendedForYouDecision.itemListName(state.productCarousel) ?: "",
        sequenceParamConfig = {
            NeoHomeTracker.addSequenceParameter(this, ItemConfig.ProductCarouselConfig::class, sectionType)
        },
    )

    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
            .asName("android_new_home_product_carousel_select_item")
            .withBundle(Bundle())
            .build(),
    )

    trackHomePageProductClickDSEvent(
        context,
        "HP_BestSellers",
        product.metadata?.productId.toString(),
        productList(productsState)?.map { it.metadata?.productId.toString() },
    )
    ABEventTracker.track("select_item_best_sellers")
    // Both A/B event names are sent on every product click. Each experiment reads its own name.
    NeoHomeTracker.trackABTestEvent(eventName = "hp_select_item")
    NeoHomeTracker.trackABTestEvent(eventName = "hp_select_item_2nd")
    NeoHomeTracker.trackClick(state.productCarousel.eventTargetId + " item")
}
