package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Filter
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One filter chip of a product carousel: id is the chip's position in the filter list.
 */
data class FilterChip(
    val id: Int,
    val filter: Filter?,
)

/**
 * Carousel heading (title and, when present, the floating title) with the filter chips under it.
 * The chip at selectedPos is shown selected; a tap reports the chip through onFilterClicked.
 */
@Composable
fun FilterChipsWithTitle(
    filters: List<Filter?>?,
    chipsScrollState: LazyListState,
    title: String?,
    imageUrl: String,
    onFilterClicked: (FilterChip) -> Unit,
    selectedPos: Int,
    floatingTitle: String?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        HeaderView(title = title, viewMoreText = null)
        if (!floatingTitle.isNullOrBlank()) {
            HeaderView(title = floatingTitle, viewMoreText = null)
        }
        // No chips row at all for a null or empty filter list.
        if (!filters.isNullOrEmpty()) {
            ICLSelectableChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(min = 32.dp),
                state = chipsScrollState,
                chips = filters,
                selectedIndex = selectedPos,
                chipName = { it?.displayName ?: "" },
                onItemClick = { index, filter -> onFilterClicked(FilterChip(index, filter)) }
            )
        }
    }
}

/**
 * Asks for the products of the tapped chip's query and logs the chip selection. Recommendation
 * carousels reload through the home config with the customer's role; every other type reloads
 * through the category config keyed by the carousel type.
 */
internal fun onFilterClicked(
    chip: FilterChip,
    viewState: ProductCarouselViewState,
    onIntent: (HomeIntent) -> Unit,
    productsScrollState: LazyListState,
    viewModel: ProductCarouselViewModel,
    context: Context,
) {
    try {
        chip.filter?.query?.let { query ->
            val queries = listOf(Query(type = SectionType.productCarousel, query = query))
            when (viewState.productCarousel.type) {
                "recommended_for_you",
                "top_rated",
                "recommended_for_you_v2",
                "best_seller" ->
                    onIntent(HomeIntent.GetHomeConfigByQuery(queries, MelvoVanAccountManager.getCustomerRole()))

                else ->
                    onIntent(HomeIntent.GetCategoryConfigByQuery(queries, viewState.productCarousel.type))
            }
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                .withBundle(AnalyticsBundleFactory.getClickBestSellingEventParams(chip.filter?.displayName))
                .build()
        )
        NeoHomeTracker.trackClick("${viewState.productCarousel.eventTargetId} chips")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onFilterClicked", e, "Product")
    }
}

/**
 * Header of the V2 carousel: title and filter chips. A chip tap reloads the products, sends the
 * product row back to its start and moves the selection to the tapped chip.
 */
@Composable
internal fun ProductCarouselBody(
    viewState: ProductCarouselViewState,
    context: Context,
    viewModel: ProductCarouselViewModel,
    filters: List<Filter>?,
    chipsScrollState: LazyListState,
    onIntent: (HomeIntent) -> Unit,
    scope: CoroutineScope,
    productsScrollState: LazyListState,
    showTitle: MutableState<String?>,
    selectedIndex: MutableIntState,
    productList: MutableState<List<ProductCardDto>?>,
    pendingClick: MutableState<Pair<String, List<ProductCardDto>?>?>,
    columnScope: ColumnScope,
) {
    with(columnScope) {
        FilterChipsWithTitle(
            filters = filters,
            chipsScrollState = chipsScrollState,
            title = showTitle.value ?: viewState.productCarousel.title,
            imageUrl = viewState.productCarousel.imageUrl ?: "",
            onFilterClicked = { chip ->
                onFilterClicked(chip, viewState, onIntent, productsScrollState, viewModel, context)
                scope.launch {
                    productsScrollState.scrollToItem(0, 0)
                }
                selectedIndex.intValue = chip.id
            },
            selectedPos = selectedIndex.intValue,
            floatingTitle = viewState.productCarousel.floatingTitle,
        )
    }
}
