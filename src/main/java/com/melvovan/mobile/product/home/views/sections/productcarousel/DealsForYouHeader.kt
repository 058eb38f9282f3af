package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Heading of the deals-for-you carousel: the selected filter's title (the carousel title when no
 * filter is selected) and, when the carousel has a link, the view-more arrow that opens it.
 */
@Composable
internal fun DealsForYouSectionHeader(
    state: ProductCarouselViewState,
    context: Context,
) {
    val carousel = state.productCarousel
    HeaderView(
        title = carousel.filters?.firstOrNull { it.selected == true }?.title ?: carousel.title,
        viewMoreText = carousel.viewAllLink,
    ) {
        viewMoreClick(context, carousel)
        PersonalizedTracker.trackMoreArrowOnHomepage("Best sellers")
        NeoHomeTracker.trackClick("${carousel.eventTargetId} arrow button")
    }
}

/**
 * The filter chips of the deals-for-you carousel, shown only when there is more than one filter.
 * A tap reports the chip with its position.
 */
@Composable
internal fun FiltersView(
    modifier: Modifier,
    chipsScrollState: LazyListState,
    filters: List<Filter>?,
    onFilterClick: (FilterChip) -> Unit,
    selectedIndex: MutableIntState,
) {
    if (filters.isNullOrEmpty() || filters.size <= 1) return
    ICLSelectableChips(
        modifier = modifier.heightIn(min = 32.dp),
        state = chipsScrollState,
        chips = filters,
        selectedIndex = selectedIndex.intValue,
        chipName = { it.displayName ?: "" },
        onItemClick = { index, filter -> onFilterClick(FilterChip(index, filter)) }
    )
}

/**
 * A tap on a deals-for-you chip: tapping the selected chip does nothing. Otherwise the shown
 * products are cleared, the chip is selected, its query is sent and the product row goes back to
 * its start; the heading takes the chip's title.
 */
internal fun dealsForYouFiltersOnClicked(
    onIntent: (HomeIntent) -> Unit,
    chip: FilterChip,
    chipsScrollState: LazyListState,
    productsScope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardV5Data>?>,
    needTrackTransferPage: MutableState<String?>,
) {
    try {
        if (selectedIndex.intValue == chip.id) return
        productList.value = emptyList()
        selectedIndex.intValue = chip.id
        chip.filter?.query?.let { query ->
            onIntent(
                HomeIntent.GetCategoryConfigByQuery(
                    listOf(Query(SectionType.productCarousel, query)),
                    "deals for you"
                )
            )
            productsScope.launch {
                productsScrollState.animateScrollToItem(0)
            }
        }
        showTitle.value = chip.filter?.title
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(chip.filter?.displayName))
                .build()
        )
        NeoHomeTracker.trackClick(NeoHomeTracker.HP_DEALS_FOR_YOU + " chips")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("dealsForYouFiltersOnClicked", e, "Product")
    }
}
