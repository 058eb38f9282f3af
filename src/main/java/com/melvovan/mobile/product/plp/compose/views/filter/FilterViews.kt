/*
 * Builds the product-list filter drawer in Compose. A view-model-backed entry point collects the
 * state and passes it, with an intent dispatcher, to a stateless drawer that hosts a draggable
 * bottom sheet. Inside the sheet, a two-column menu lists filter groups on the left and shows the
 * chosen group's options on the right, with the panel picked by the group's filter type. Below the
 * menu, pills for the current selections and reset/apply buttons stay pinned to the bottom. User
 * actions go back up as FilterIntent values and never change state here, and every animated close
 * goes through closeSheet.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.views.filter.panels.AttributesPanel
import com.melvovan.mobile.product.plp.compose.views.filter.panels.IFilterPanel
import com.melvovan.mobile.product.plp.compose.views.filter.panels.SuggestedPanel
import com.melvovan.mobile.product.plp.compose.views.filter.panels.filterGroupPanels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FilterDrawerScreen(visible: Boolean, onApply: () -> Unit, onDismiss: () -> Unit) = TagScope(
    name = "filterDrawer",
) {
    // viewModel() scopes the model to the nearest ViewModelStoreOwner, so selections survive
    // recomposition and the drawer being hidden and shown again.
    val model: FilterViewModel = viewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // updates are gathered while the screen is in the background.
    val state by model.viewStateFlow.collectAsStateWithLifecycle()
    // Passing only the state and a function reference keeps FilterDrawer free of the view model,
    // which is what lets the preview drive it with a blank FilterViewState and a no-op dispatcher.
    FilterDrawer(visible, state, model::dispatchIntent, onApply, onDismiss)
}

@Composable
fun FilterDrawer(
    visible: Boolean,
    viewState: FilterViewState,
    dispatchIntent: (FilterIntent) -> Unit,
    onApply: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This is created outside the visible branch, so it lives as long as FilterDrawer is composed.
    // Hide animations started in it are cancelled only when the whole drawer leaves composition.
    val scope = rememberCoroutineScope()
    if (visible) {
        // This is remembered inside the branch, so the sheet state is discarded when visible turns
        // false. Each reopen starts from a fresh drag state.
        val sheetState = rememberBottomSheetDraggableState()

        // There are two exits. Back animates the hide through closeSheet, which calls onDismiss
        // once hiding finishes. The sheet's own onDismiss calls the caller first and then
        // dispatches Reset, so unapplied edits are dropped.
        DraggableBottomSheet(
            title = stringResource(R.string.ids_lbl_filters),
            onBack = { closeSheet(scope, sheetState, onDismiss) },
            topPadding = 36.dp,
            dragState = sheetState,
            onDismiss = {
                onDismiss()
                dispatchIntent(FilterIntent.Reset)
            },
        ) {
            // The order in onApply matters. closeSheet only launches the hide, so Apply, the
            // caller's onApply and then Reset all run at once, before the animation ends. Reset
            // comes after onApply, so the caller acts on the applied filters before the drawer's
            // pending state is cleared. onReset likewise dispatches Reset before Refresh.
            FilterContents(
                visible = viewState.loadingState != LoadingState.None,
                totalCount = viewState.totalCount,
                selectedGroup = viewState.selectedGroup,
                filterGroups = viewState.filterGroups,
                filterSelections = viewState.filterSelections,
                previousFiltersItems = viewState.previousFiltersItems,
                popularFiltersItems = viewState.popularFiltersItems,
                popularBrandsItems = viewState.popularBrandsItems,
                onApply = {
                    closeSheet(scope, sheetState, onDismiss)
                    dispatchIntent(FilterIntent.Apply)
                    onApply()
                    dispatchIntent(FilterIntent.Reset)
                },
                onReset = {
                    dispatchIntent(FilterIntent.Reset)
                    dispatchIntent(FilterIntent.Refresh)
                },
                onFilterSelected = { dispatchIntent(FilterIntent.SelectFilter(it)) },
                onOptionSelected = { option, group -> dispatchIntent(FilterIntent.SelectOption(option, group)) },
            )
        }
    }
}

fun closeSheet(scope: CoroutineScope, sheetState: BottomSheetDraggableState, onDismiss: () -> Unit) {
    scope.launch { sheetState.hide { onDismiss() } }
}

@Composable
fun FilterContents(
    visible: Boolean,
    totalCount: Int,
    selectedGroup: FilterGroup,
    filterGroups: List<FilterGroup>,
    filterSelections: List<FilterSelection>,
    previousFiltersItems: List<FilterItem>,
    popularFiltersItems: List<FilterItem>,
    popularBrandsItems: List<FilterItem>,
    onApply: () -> Unit,
    onReset: () -> Unit,
    onFilterSelected: (FilterGroup) -> Unit,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    // main content area
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is a 1dp gray divider between the sheet title and the menu.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.ColorBgGray)),
        )
        // weight(1f) gives the menu only the height left after the bottom column is measured. That
        // keeps the pills and buttons pinned while the menu fills the rest.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
        ) {
            FilterMenuView(
                modifier = Modifier.fillMaxSize(),
                group = selectedGroup,
                filterSelections = filterSelections,
                filterGroups = filterGroups,
                previousFiltersItems = previousFiltersItems,
                popularFiltersItems = popularFiltersItems,
                popularBrandsItems = popularBrandsItems,
                onFilterSelected = onFilterSelected,
                onOptionSelected = onOptionSelected,
            )
            // It is declared after FilterMenuView in the same Box, so it draws over the menu's
            // bottom edge. It is a 5dp fade from transparent to 12% black, acting as a shadow
            // above the pinned buttons.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = .12f),
                            ),
                        ),
                    ),
            )
        }
        // bottom-pinned buttons
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Selections are matched to their groups and de-duplicated. A null result becomes an
            // empty list, so no pills show. Removing a pill goes through the same onOptionSelected
            // path as tapping the option in a panel.
            PillsView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                selections = filterSelections.toFilterItems(filterGroups)?.filterDuplicatedITested().orEmpty(),
                onRemoveClick = onOptionSelected,
            )
            // showLoadingIcon receives FilterContents' visible parameter, which the drawer sets
            // from loadingState, not from sheet visibility. The count is shown only once at least
            // one selection exists.
            LoadingButtonsView(
                num = totalCount,
                showNumber = filterSelections.isNotEmpty(),
                showLoadingIcon = visible,
                onReset = onReset,
                onApply = onApply,
            )
        }
    }
}

@Composable
@Preview
fun FilterBottomSheetPreview() {
    // The preview renders the drawer open with a default state, so it shows the layout with no
    // groups, pills or count.
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        FilterDrawer(
            visible = true,
            viewState = FilterViewState(),
            dispatchIntent = {},
            onApply = {},
            onDismiss = {},
        )
    }
}

@Composable
fun FilterMenuView(
    modifier: Modifier = Modifier,
    group: FilterGroup?,
    filterSelections: List<FilterSelection>,
    filterGroups: List<FilterGroup>,
    previousFiltersItems: List<FilterItem>,
    popularFiltersItems: List<FilterItem>,
    popularBrandsItems: List<FilterItem>,
    onFilterSelected: (FilterGroup) -> Unit,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // These three filter types are removed only from the left-hand list. RightPanel below
        // still resolves against the full filterGroups.
        val groups = filterGroups.exclude(
            FilterType.ShowExpressOnly,
            FilterType.ShowOnlyAvailable,
            FilterType.ShowOnlyiHerb,
        ).orEmpty()
        // The weights 1f and 2f split the row's width one third for the group list and two thirds
        // for the options.
        LeftPanel(
            group = group,
            filterGroups = groups,
            filterSelections = filterSelections,
            onFilterSelected = onFilterSelected,
            modifier = Modifier.weight(1f),
        )
        // The group is looked up again by id in the current list, so the right side shows the
        // latest copy of the selected group, not the object held in state. If group is null or no
        // id matches, the panel stays empty.
        RightPanel(
            modifier = Modifier.weight(2f),
            group = filterGroups.firstOrNull { it.id == group?.id },
            filterSelections = filterSelections,
            previousFiltersItems = previousFiltersItems,
            popularFiltersItems = popularFiltersItems,
            popularBrandsItems = popularBrandsItems,
            onOptionSelected = onOptionSelected,
        )
    }
}

@Composable
fun LeftPanel(
    group: FilterGroup?,
    filterGroups: List<FilterGroup>,
    filterSelections: List<FilterSelection>,
    onFilterSelected: (FilterGroup) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered here, so the group list keeps its scroll position across
    // recompositions.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxHeight().background(
            color = colorResource(
                R.color.ColorBgGray,
            ),
        ).tag("groupList"),
        state = state,
    ) {
        // Items are addressed by index without keys, so each row's identity is its position in
        // this copy of the list.
        val groups = filterGroups.toList()
        // ItemContent is called per row and its result is invoked with this item scope and the row
        // index. It receives both the list and the selected group, so it can work out the row's
        // own entry and whether that row is selected.
        items(groups.size) { index ->
            ItemContent(groups, group, onFilterSelected, filterSelections, filterGroups).invoke(this, index)
        }
    }
}

@Composable
fun RightPanel(
    modifier: Modifier = Modifier,
    group: FilterGroup?,
    filterSelections: List<FilterSelection>,
    previousFiltersItems: List<FilterItem>,
    popularFiltersItems: List<FilterItem>,
    popularBrandsItems: List<FilterItem>,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    return Box(
        modifier = modifier
            .fillMaxSize(),
    )
    {
        // With no resolved group, the Box is left blank and no panel is composed.
        if (group != null) {
            FilterGroupPanels(
                filterSelections = filterSelections,
                filter = group,
                previousFiltersItems = previousFiltersItems,
                popularFiltersItems = popularFiltersItems,
                popularBrandsItems = popularBrandsItems,
                onOptionSelected = onOptionSelected,
            )
        }
    }
}

@Composable
fun FilterGroupPanels(
    filterSelections: List<FilterSelection>,
    filter: FilterGroup,
    previousFiltersItems: List<FilterItem>,
    popularFiltersItems: List<FilterItem>,
    popularBrandsItems: List<FilterItem>,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit,
) {
    // The first registered panel whose type equals the group's filterType wins, and a new
    // AttributesPanel is used when none matches. Only SuggestedPanel gets the previous,
    // popular-filter and popular-brand lists; every other panel sees just the selections and the
    // group.
    when (val panel: IFilterPanel = filterGroupPanels.firstOrNull { it.type == filter.filterType } ?: AttributesPanel()) {
        is SuggestedPanel -> panel.PanelView(
            selections = filterSelections,
            filterGroup = filter,
            previousFiltersItems = previousFiltersItems,
            popularFiltersItems = popularFiltersItems,
            popularBrandsItems = popularBrandsItems,
            onOptionSelected = onOptionSelected,
        )

        else -> panel.PanelView(
            filterSelections = filterSelections,
            filterGroup = filter,
            onOptionSelected = onOptionSelected,
        )
    }
}
