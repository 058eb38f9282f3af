/*
 * Shows the brand filter as a search bar, a no-result tip and a grouped brand list, all driven by
 * a BrandSelectorViewModel built from the group's options. Typed text goes to the view model as
 * SetQuery. The resulting state.query is echoed back through onQueryChanged into state remembered
 * by the panel class. That remembered query is sent again, together with the set of selected brand
 * ids, in a SetShowSheet event. Toggling a brand first updates the view model and then reports a
 * rebuilt FilterOption to onOptionSelected.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.compose.views.BrandSelectorList
import com.melvovan.mobile.product.plp.compose.views.BrandSelectorSearchBar
import com.melvovan.mobile.product.plp.compose.views.NoSearchResultTip

class BrandsPanel :IFilterPanel {

    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {

        // Built in the composition body without remember, so every composition of PanelView gets a
        // new instance seeded from the options; the query and selections reach it only through the
        // event below.
        val brandsViewModel = BrandSelectorViewModel(assembleBrandsData(filterGroup.options))
        // Remembered, so it outlives the view model instances; it starts empty.
        val searchQueryText = remember { mutableStateOf("") }

        // The trailing lambda is onQueryChanged, which keeps the latest query for the next
        // SetShowSheet.
        BrandsPanel(
            brandsViewModel,
            filterGroup,
            onOptionSelected
        ) { query ->
            searchQueryText.value = query
        }

        // Keeps only selections for this group's filter type, and toSet drops duplicates, e.g.
        // (BrandCodes,"a"), (other,"b"), (BrandCodes,"a") gives {"a"}.
        val brandCodesIds = filterSelections.filter { it.filterType == filterGroup.filterType }
            .map { it.optionId }
            .toSet()

        // Runs on every composition of PanelView, after BrandsPanel has been composed with this
        // same instance.
        brandsViewModel.onEvent(
            BrandSelectorEvent.SetShowSheet(
                true,
                brandCodesIds,
                searchQueryText.value
            )
        )

    }

    override val type: FilterType get() {
        return FilterType.BrandCodes
    }
}

@Composable
fun BrandsPanel(
    viewModel: BrandSelectorViewModel,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
    onQueryChanged: (String) -> Unit
) {
    // Recomposes whenever the view model's state flow emits.
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Converts the pixel height using the current density, e.g. 84 px at density 2.0 becomes 42
    // dp.
    val bottomHeight = with(density) { state.bottomHeightPx.toDp() }

    // Runs on first composition and again whenever the query changes.
    LaunchedEffect(state.query) {
        onQueryChanged(state.query)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
        BrandSelectorSearchBar(
            query = state.query,
            onQueryChanged = { q ->
                viewModel.onEvent(BrandSelectorEvent.SetQuery(q))
            },
            onClear = { viewModel.onEvent(BrandSelectorEvent.SetQuery("")) }
        )
        NoSearchResultTip(state)
        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXs))
        // weight(1f) gives the list whatever height the Column has left after the search bar, tip
        // and spacers.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The bottom padding is a fixed 16 dp plus the state's bottom height. In onToggle,
            // null brand fields fall back to an empty string or zero, and ToggleBrand reaches the
            // view model before onOptionSelected is called.
            BrandSelectorList(
                listState = listState,
                filteredGroupedBrands = state.filteredGroupedBrands,
                bottomPadding = 16.dp + bottomHeight,
                onToggle = { brand ->
                    viewModel.onEvent(BrandSelectorEvent.ToggleBrand(brand))
                    onOptionSelected(
                        FilterOption(
                            brand.value ?: "",
                            brand.displayName ?: "",
                            brand.count ?: 0,
                            groupKey = brand.groupKey ?: "",
                            priority = brand.priority ?: 0
                        ),
                        filterGroup
                    )
                }
            )
        }
    }
}

// Converts filter options into unselected brand items grouped by their group key.
internal fun assembleBrandsData(options: List<FilterOption>): Map<String, List<BrandItem>> {
    // An option with a null groupKey is grouped under the empty-string key; groupBy keeps input
    // order, so options keyed "A", "B", "A" give A with two items, then B with one.
    return options
        .map { BrandItem(it.title, it.id, it.count, it.groupKey, it.priority, false) }
        .groupBy { it.groupKey ?: "" }
}
