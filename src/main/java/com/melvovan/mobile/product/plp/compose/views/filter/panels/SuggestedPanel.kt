/*
 * Renders the suggested filter panel as a vertically scrolling column: a main title, then up to
 * three sections of wrapping pills for previous filters, popular filters and popular brands, each
 * shown only when its list is non-empty. The SuggestedPanel class fills the IFilterPanel contract,
 * and its six-argument PanelView forwards to the top-level SuggestedPanel composable. Every
 * section works out a pill's selected state by looking up the option id and filter type in the
 * current selections. Taps go back through onOptionSelected with the item's option and group. The
 * popular section merges ratings of 4 and above into one RatingPill.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterItem
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_QUALITY
import com.melvovan.mobile.product.plp.compose.views.filter.IconPill
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.RatingPill
import com.melvovan.mobile.product.plp.compose.views.filter.SubTitle
import com.melvovan.mobile.product.plp.compose.views.filter.SuggestedPill
import com.melvovan.mobile.product.plp.compose.views.filter.filterDuplicatedITested
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

class SuggestedPanel : IFilterPanel {
    override val type: FilterType get() {
        return FilterType.Suggested
    }

    /**
     * Callers that want content must use this overload, because the interface signature has no
     * parameters for the three suggestion lists.
     */
    @Composable
    fun PanelView(
        selections: List<FilterSelection>,
        filterGroup: FilterGroup,
        previousFiltersItems: List<FilterItem>,
        popularFiltersItems: List<FilterItem>,
        popularBrandsItems: List<FilterItem>,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        // With six arguments this call resolves to the top-level composable and not to the class's
        // no-argument constructor, so it returns the composable's Unit result.
        return SuggestedPanel(
            selections,
            filterGroup,
            previousFiltersItems,
            popularFiltersItems,
            popularBrandsItems,
            onOptionSelected
        )
    }

    // Renders nothing; the content is drawn by the overload taking the suggestion lists.
    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        return
    }
}

@Composable
fun SuggestedPanel(
    selections: List<FilterSelection>,
    filterGroup: FilterGroup,
    previousFiltersItems: List<FilterItem>,
    popularFiltersItems: List<FilterItem>,
    popularBrandsItems: List<FilterItem>,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
    // The whole panel scrolls as one column, so the three sections can together be taller than the
    // space they are given.
    Column(modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
    ) {
        // The main title is drawn even when all three lists are empty, which leaves the panel
        // showing only this title.
        MainTitle(filterGroup.title)
        if(previousFiltersItems.isNotEmpty()) {
            SubTitle(stringResource(id = R.string.ids_plp_previous_filters))
            // The emptiness check runs on the raw list, but the pills come from the list after
            // filterDuplicatedITested, whose result may be null; orEmpty turns null into an empty
            // list. The subtitle can therefore appear over no pills.
            PreviousPillsContainer(
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
                selections = selections,
                items = previousFiltersItems.filterDuplicatedITested().orEmpty(),
                onOptionSelected = onOptionSelected
)
        }
        if(popularFiltersItems.isNotEmpty()) {
            SubTitle(stringResource(id = R.string.ids_plp_popular_filters))
            // Popular items are passed through as given, with no duplicate filtering.
            PopularPillsContainer(
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
                selections = selections,
                items = popularFiltersItems,
                onOptionSelected = onOptionSelected
            )
        }
        if(popularBrandsItems.isNotEmpty()) {
            SubTitle(stringResource(id = R.string.ids_plp_popular_brands))
            BrandsPillsContainer(
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
                selections = selections,
                items = popularBrandsItems,
                onOptionSelected = onOptionSelected)
        }
    }
}

/**
 * Every list is empty, so the preview shows only the main title of a default FilterGroup.
 */
@Preview
@Composable
fun SuggestedPanelPreview() {
    Column(modifier = Modifier.width(300.dp)) {
        // Goes through the class overload, which exercises the forwarding path into the top-level
        // composable.
        SuggestedPanel().PanelView(
            selections = emptyList(),
            filterGroup = FilterGroup(),
            previousFiltersItems = emptyList(),
            popularFiltersItems = emptyList(),
            popularBrandsItems = emptyList(),
            onOptionSelected = { _, _ -> }
        )
    }
}


@Composable
fun PreviousPillsContainer(
    modifier: Modifier,
    selections: List<FilterSelection>,
    items: List<FilterItem>,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    // Pills wrap onto new rows with 8dp between pills and 12dp between rows, and they keep the
    // order of items.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items.forEach { item ->
            val selected = selections.isSelected(item.option.id, item.group.filterType)
            // The first matching branch wins, so an express-shipping item is always drawn as the
            // express pill, even if its option id equals the quality id.
            when {
                item.group.filterType == FilterType.ShowExpressOnly -> {
                    SuggestedPill(
                        iconId = R.drawable.ic_melvovan_expedited_shipping,
                        title = item.option.title,
                        isSelected = selected
                    ) {
                        onOptionSelected(
                            item.option,
                            item.group,
                        )
                    }
                }

                // The quality pill draws a QualityLabel built from the same option id, without its
                // description, as its leading icon.
                item.option.id == FILTER_OPTION_ID_QUALITY -> {
                    IconPill(
                        leadingIcon = { QualityLabel(modifier = Modifier.padding(horizontal = ICLTokens.space.x3point5, vertical = ICLTokens.space.x1point5), quality = QualityItem.fromId(item.option.id), withDescription = false) },
                        text = item.option.title,
                        selected = selected,
                        onClick = {
                            onOptionSelected(
                                item.option,
                                item.group,
                            )
                        }
                    )
                }

                else -> {
                    // In this container each rating option gets its own pill with a full-star
                    // icon, and all other items get a plain pill. Ratings are not merged here.
                    SuggestedPill(
                        iconResource = if(item.group.filterType == FilterType.Ratings) ICLTokens.stars.full else null,
                        title = item.option.title,
                        isSelected = selected
                    ) {
                        onOptionSelected(
                            item.option,
                            item.group,
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun BrandsPillsContainer(
    modifier: Modifier,
    selections: List<FilterSelection>,
    items: List<FilterItem>,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Brand items get no branching by type: each one becomes a plain pill with no icon.
        items.forEach { item ->
            SuggestedPill(
                title = item.option.title,
                isSelected = selections.isSelected(item.option.id, item.group.filterType)
            ) {
                onOptionSelected(
                    item.option,
                    item.group,
                )
            }
        }
    }
}

@Composable
fun PopularPillsContainer(modifier: Modifier, selections: List<FilterSelection>, items: List<FilterItem>, onOptionSelected: (FilterOption, FilterGroup) -> Unit) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Built again on each composition of the FlowRow content, so it only holds the qualifying
        // ratings met so far in this pass, in insertion order.
        val selectedRatings = mutableMapOf<FilterItem, Boolean>()
        // Found before the loop so the merged pill can be drawn at the position of the last
        // qualifying rating, by which point every qualifying rating is in the map. Ids that are
        // not numeric count as 0 and never qualify.
        val lastRating = items.lastOrNull { it.group.filterType == FilterType.Ratings && (it.option.id.toIntOrNull() ?: 0) >= 4 }
        items.forEach { item ->
            val selected = selections.isSelected(item.option.id, item.group.filterType)
            when {
                item.group.filterType == FilterType.Ratings -> {
                    // Elvis binds tighter than >=, so this reads as (parsed id, or 0) >= 4, the
                    // same test used for lastRating. Ratings below 4 still enter this branch, but
                    // they are neither recorded nor drawn.
                    if(item.option.id.toIntOrNull() ?: 0 >= 4) {
                        selectedRatings[item] = selected
                    }
                    // The pill is drawn once, at the last qualifying rating, when at least two
                    // qualifying ratings have been collected. Fewer
                    // than two qualifying ratings draw nothing for the Ratings group.
                    if(selectedRatings.size >= 2 && item === lastRating) {
                        // Shown as selected only when every collected rating is selected. For
                        // example, with 4 and 5 both selected it is selected, and with only 4
                        // selected it is not.
                        RatingPill(
                            selected = selectedRatings.values.all { it },
                            onItemChanged = {
                                val notInBetweenNorMixed = selectedRatings.values.contains(true) && selectedRatings.values.contains(false)
                                selectedRatings.entries.reversed().forEach {
                                    // When the ratings are mixed, only the unselected ones are
                                    // reported, working from the last collected to the first. For
                                    // example, with 4 selected and 5 not, only 5 is reported. When
                                    // all share one state, every entry is reported.
                                    if(!notInBetweenNorMixed || !it.value) {
                                        onOptionSelected(
                                            it.key.option,
                                            it.key.group,
                                        )
                                    }
                                }
                            })
                    }
                }
                // Same express-shipping pill as in the previous-filters container.
                item.group.filterType == FilterType.ShowExpressOnly -> {
                    SuggestedPill(
                        iconId = R.drawable.ic_melvovan_expedited_shipping,
                        title = item.option.title,
                        isSelected = selected
                    ) {
                        onOptionSelected(
                            item.option,
                            item.group,
                        )
                    }
                }
                // Same quality pill as in the previous-filters container.
                item.option.id == FILTER_OPTION_ID_QUALITY -> {
                    IconPill(
                        leadingIcon = { QualityLabel(modifier = Modifier.padding(horizontal = ICLTokens.space.x3point5, vertical = ICLTokens.space.x1point5), quality = QualityItem.fromId(item.option.id), withDescription = false) },
                        text = item.option.title,
                        selected = selected,
                        onClick = {
                            onOptionSelected(
                                item.option,
                                item.group,
                            )
                        }
                    )
                }
                else -> {
                    // No star branch is needed here, because ratings are handled above. All
                    // remaining items get a plain pill.
                    SuggestedPill(
                        title = item.option.title,
                        isSelected = selected
                    ) {
                        onOptionSelected(
                            item.option,
                            item.group
                        )
                    }
                }
            }
        }
    }
}
