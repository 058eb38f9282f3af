/*
 * Renders a filter panel for eligible add-ons: category and brand lists inside
 * BogoAddonSortAndFilterMenu, pills for the chosen filters, and Clear and Apply buttons. Local
 * state lists mirror the view state, and a LaunchedEffect seeds them once from it. Each tap
 * updates a row's isSelected flag and the mixed selectedFilters list of category and brand
 * objects, then calls loadFilters. loadFilters asks the caller through onFiltersLoad for fresh
 * results and writes them back into the lists. Apply hands the current selection and the last
 * loaded BogoRecFilters to the caller.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.repeat
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.getSelectedBrands
import com.melvovan.mobile.prepay.carticl.model.getSelectedCategoryIds
import kotlinx.coroutines.launch

/**
 * Eligible Add-on filters panel with categories, brands, selected filter pills, clear and apply actions.
 */
@Composable
private fun ColumnScope.EligibleAddonFilters(
    viewState: BogoEligibleAddOnViewState,
    selectedFilterItems: List<Any>,
    categoryScrollState: LazyListState,
    brandScrollState: LazyListState,
    onFiltersLoad: (List<Any>, (BogoRecFilters) -> Unit) -> Unit,
    onApply: () -> Unit,
    onSelectionChanged: (List<Any>, BogoRecFilters) -> Unit,
) {
    // Last loaded filter result. It is null only until the LaunchedEffect seeds it, and it
    // supplies productTotalCount for the Apply button and the value passed to onSelectionChanged.
    var bogoRecFilters by remember { mutableStateOf<BogoRecFilters?>(null) }
    // Rows are replaced by index with copies, never mutated in place, so the state list notices
    // each toggle and recomposes that row.
    val brandFilters = remember { mutableStateListOf<BogoRecBrandFilter>() }
    val categoryFilters = remember { mutableStateListOf<BogoRecCategoryFilter>() }
    // The selection is reset whenever the passed list changes
    val selectedFilters = remember(selectedFilterItems) { mutableStateListOf<Any>() }
    // Holds the list index of the last tapped category, not its id, so the index must be
    // bounds-checked after a reload.
    val selectedCategory = remember { mutableStateOf<Int?>(null) }
    // Holds the code of the last tapped brand, so its row position is looked up again after each
    // reload.
    val selectedBrand = remember { mutableStateOf<String?>(null) }

    // scrollToItem suspends, so the scrolls after a load run in this scope, which is tied to the
    // composable's lifetime.
    val coroutineScope = rememberCoroutineScope()

    // Reloads the filters for the current selection and scrolls the lists back to the last picked items
    fun loadFilters() {
        // toList hands the loader a copy, so later taps do not change the selection it is working
        // on. The result reaches the lambda below as BogoRecFilters.
        onFiltersLoad(selectedFilters.toList()) { filters ->
            bogoRecFilters = filters
            // The loaded lists replace the shown ones with the current selection marked; selected
            // entries the reload no longer offers are dropped, and a smaller selection loads again.
            val size = selectedFilters.size
            // orEmpty makes a null result mean that no loaded row gets marked as selected.
            val selectedCategoryIds = selectedFilters.getSelectedCategoryIds().orEmpty()
            val selectedBrands = selectedFilters.getSelectedBrands().orEmpty()
            // When the result has no category list, the shown list and the category selections
            // stay unchanged. The brand block below works the same way.
            filters.categoryFilter?.let { loaded ->
                categoryFilters.clear()
                // Matching is by id. For example, with selected ids [5] and loaded ids 3, 5 and 7,
                // only the row with id 5 is forced to isSelected = true. The other rows keep the
                // flag the load returned.
                categoryFilters.addAll(loaded.map { if (selectedCategoryIds.any { id -> id == it.id }) it.copy(isSelected = true) else it })
                selectedFilters.removeAll { item -> item is BogoRecCategoryFilter && loaded.none { it.id == item.id } }
            }
            filters.brandFilter?.let { loaded ->
                brandFilters.clear()
                brandFilters.addAll(loaded.map { if (selectedBrands.any { code -> code == it.code }) it.copy(isSelected = true) else it })
                // Brands are matched by code rather than id, both when marking loaded rows and
                // when pruning the selection.
                selectedFilters.removeAll { item -> item is BogoRecBrandFilter && loaded.none { it.code == item.code } }
            }
            // Compares against the count taken before pruning. For example, 3 selected with 1
            // pruned leaves 2, so the code loads again with 2. The repeats stop once a load prunes
            // nothing.
            if (size != selectedFilters.size) {
                loadFilters()
            }
            coroutineScope.launch {
                // takeIf skips the scroll when the reload returned fewer categories than the
                // stored index needs.
                selectedCategory.value?.takeIf { it in categoryFilters.indices }?.let {
                    categoryScrollState.scrollToItem(it)
                }
                // indexOfFirst returns -1 when the remembered brand is no longer listed or none
                // was tapped, and the check below then skips the scroll.
                val brandIndex = brandFilters.indexOfFirst { it.code == selectedBrand.value }
                if (brandIndex >= 0) {
                    brandScrollState.scrollToItem(brandIndex)
                }
            }
        }
    }

    // Keyed on Unit, so the effect runs only on first composition and does not rerun when
    // viewState changes.
    LaunchedEffect(Unit) {
        // Seeds only the product count, with both lists null, so the Apply button has a count and
        // an enabled state before any load returns.
        bogoRecFilters = BogoRecFilters(viewState.productTotalCount, null, null)
        viewState.brandFilter?.let {
            brandFilters.clear()
            brandFilters.addAll(it)
        }
        viewState.categoryFilter?.let {
            categoryFilters.clear()
            categoryFilters.addAll(it)
        }
        // The stored selection is added after the lists are filled. Its items are not matched
        // against the rows here, so their isSelected flags come from the view state as given.
        viewState.selectedFilters?.let { selectedFilters.addAll(it) }
        // Load filters when either the brand or the category list is missing
        if (viewState.categoryFilter == null || viewState.brandFilter == null) {
            loadFilters()
        }
    }

    // Passes both scroll states and both lists, plus two row builders. The menu calls each builder
    // with a row's index and item.
    BogoAddonSortAndFilterMenu(
        modifier = Modifier.fillMaxWidth().weight(1f),
        categoryScrollState, brandScrollState, categoryFilters, brandFilters,
        {
            index, category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .singleClickable {
                        // A null isSelected counts as unselected, so the first tap on such a row
                        // selects it.
                        val isSelected = category.isSelected != true
                        categoryFilters[index] = category.copy(isSelected = isSelected)
                        if (isSelected) {
                            // Adds the updated copy, whose isSelected is true. Removal below
                            // matches by id, so the stale and new copies are treated alike.
                            selectedFilters.add(categoryFilters[index])
                        } else {
                            selectedFilters.removeAll { it is BogoRecCategoryFilter && it.id == category.id }
                        }
                        // Stored so that the scroll after loading returns to this row.
                        selectedCategory.value = index
                        loadFilters()
                    }
                    .padding(vertical = MelvovanTheme.measures.spacingSm)
                    .melvovanId("category_container"),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f).melvovanId("category_name"),
                    text = buildAnnotatedString {
                        // Builds, for example, "Snacks (12)" with the count in smaller secondary
                        // text. A null name shows as empty, and a null count shows as 0.
                        append(category.name ?: "")
                        withStyle(SpanStyle(color = ICLTokens.colors.colorTextSecondary, fontSize = 12.sp)) {
                            append(" (${category.count ?: 0})")
                        }
                    },
                    style = if (category.isSelected == true) {
                        // A selected category gets bold type, emphasis colour and the tick icon
                        // below. Brands show their state with the checkbox image instead.
                        ICLTokens.typography.bodyDefaultB
                    } else {
                        ICLTokens.typography.bodyDefault
                    },
                    color = if (category.isSelected == true) {
                        ICLTokens.colors.colorTextEmphasisTrial
                    } else {
                        ICLTokens.colors.colorTextPrimary
                    },
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )

                if (category.isSelected == true) {
                    Image(
                        painter = painterResource(R.drawable.icon_tick_green),
                        contentDescription = "category_selected",
                        modifier = Modifier.size(20.dp).melvovanId("category_selected_icon"),
                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
                    )
                }
            }
        },
        {
            // The whole brand row toggles on tap, and its checkbox image carries the same toggle
            // logic for taps landing on it.
            index, brand ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        val isSelected = brand.isSelected != true
                        brandFilters[index] = brand.copy(isSelected = isSelected)
                        if (isSelected) {
                            selectedFilters.add(brandFilters[index])
                        } else {
                            selectedFilters.removeAll { it is BogoRecBrandFilter && it.code == brand.code }
                        }
                        selectedBrand.value = brand.code
                        loadFilters()
                    }
                    .padding(vertical = MelvovanTheme.measures.spacingSm)
                    .melvovanId("brand_container"),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.Top
            ) {
                // The checked or unchecked painter follows isSelected, with null shown as
                // unchecked.
                Image(
                    painter = if (brand.isSelected == true) painterResource(R.drawable.ic_check_box_checked_icl) else painterResource(id = R.drawable.ic_check_box_unchecked_icl),
                    contentDescription = "un_check_box",
                    modifier = Modifier
                        .size(24.sp.toDp())
                        .clip(roundedCorners4)
                        .singleClickable {
                            // Same toggle as the row: flip the flag, update the selection by code,
                            // remember the code, reload.
                            val isSelected = brand.isSelected != true
                            brandFilters[index] = brand.copy(isSelected = isSelected)
                            if (isSelected) {
                                selectedFilters.add(brandFilters[index])
                            } else {
                                selectedFilters.removeAll { it is BogoRecBrandFilter && it.code == brand.code }
                            }
                            selectedBrand.value = brand.code
                            loadFilters()
                        }
                        .melvovanId("brand_checkbox"),
                )
                ICLText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("brand_name"),
                    text = buildAnnotatedString {
                        append(brand.name ?: "")
                        withStyle(SpanStyle(color = ICLTokens.colors.colorTextSecondary, fontSize = 12.sp)) {
                            append(" (${brand.count ?: 0})")
                        }
                    },
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefault,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    )
    // Reversed so the most recently picked filter shows first among the pills.
    val selectedItems = selectedFilters.reversed()
    // The shadow variant below applies only when no pills are shown, so the shadow sits on the
    // button bar rather than above the pill row.
    val noBrandOrCategorySelected = selectedFilters.isEmpty()
    Column(
        modifier = if (!noBrandOrCategorySelected) {
            Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite)
                .padding(vertical = MelvovanTheme.measures.spacingMd)
        } else {
            Modifier
                .melvovanShadow(RectangleShape)
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite)
                .padding(vertical = MelvovanTheme.measures.spacingMd)
        },
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
        horizontalAlignment = Alignment.Start
    ) {
        // Pills show a category's or brand's name, and any other item type shows an empty label.
        SelectedFilters(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite),
            items = selectedItems,
            contentPadding = PaddingValues(horizontal = 20.dp),
            itemName = {
                when (it) {
                    is BogoRecCategoryFilter -> (it.name ?: "")
                    is BogoRecBrandFilter -> (it.name ?: "")
                    else -> ""
                }
            },
            onFilterRemove = { _, item ->
                if (item is BogoRecBrandFilter) {
                    // The pill order differs from the list order, so the row is found again by
                    // code, or by id for categories, before it is unticked.
                    val index = brandFilters.indexOfFirst { it.code == item.code }
                    brandFilters[index] = item.copy(isSelected = false)
                }
                if (item is BogoRecCategoryFilter) {
                    val index = categoryFilters.indexOfFirst { it.id == item.id }
                    categoryFilters[index] = item.copy(isSelected = false)
                }
                selectedFilters.remove(item)
                loadFilters()
            }
        )

        // Clear and Apply share one row with equal weights.
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalAlignment = Alignment.Top
        ) {
            val bodyDefaultB = ICLTokens.typography.bodyDefaultB
            // Starts at the theme size and is lowered at most once, by the layout callback of the
            // clear label.
            var fontSize by remember { mutableStateOf(bodyDefaultB.fontSize) }
            // Shared by both buttons. Each reports its measured height and keeps the larger value,
            // so both grow to the taller one and the height never shrinks.
            var height by remember { mutableIntStateOf(0) }

            // Clear unticks every row by index and empties the selection, then reloads so the
            // counts reflect no filters.
            ICLTextButton(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { size -> height = maxOf(size.height, height) }
                    .heightIn(min = height.toDp()),
                testId = melvovanId("clear_filters_container"),
                onClick = {
                    selectedFilters.clear()
                    repeat(brandFilters.size) { index ->
                        brandFilters[index] = brandFilters[index].copy(isSelected = false)
                    }
                    repeat(categoryFilters.size) { index ->
                        categoryFilters[index] = categoryFilters[index].copy(isSelected = false)
                    }
                    loadFilters()
                },
                colors = ICLButtonColors.outlinedSecondaryColors,
                textStyle = bodyDefaultB.copy(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            ) {
                // Measured at the full theme size so it can be compared against the width the
                // layout actually offers.
                val textWidth = measureTextWidth(stringResource(R.string.ids_btn_clear_a), bodyDefaultB)
                Text(
                    modifier = Modifier.melvovanId("clear_text"),
                    text = stringResource(R.string.ids_btn_clear_a),
                    onTextLayout = {
                            result ->
                        var maxWidth = result.layoutInput.constraints.maxWidth
                        // Shrink the font once, down to 80 %, when the label does not fit
                        if (textWidth > maxWidth && bodyDefaultB.fontSize == fontSize) {
                            maxWidth -= 10
                            // Example: label 200 px wide with 190 px available gives 180/200, so
                            // 90 %. With 100 px available, 90/200 = 0.45 is raised to the 0.8
                            // floor. The equality check above blocks any second shrink.
                            fontSize = bodyDefaultB.fontSize * maxOf(maxWidth.toFloat() / textWidth, .8f)
                        }
                    }
                )
            }

            // Kept separate from the clear button's size because its label can differ in length
            // and shrink differently.
            var buttonFontSize by remember { mutableStateOf(bodyDefaultB.fontSize) }
            // Falls back to 0 while no result is held.
            val productTotalCount = bogoRecFilters?.productTotalCount ?: 0
            // Loading state comes from the view state, not from this composable, so the caller's
            // loader decides when the spinner shows.
            val isLoadingFilters = viewState.loadFilterState is DataState.Loading
            // Enabled unless the current result has zero products, a filter is selected and
            // nothing is loading. For example, a single brand whose count comes back as 0 disables
            // it.
            ICLTextButton(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { size -> height = maxOf(size.height, height) }
                    .heightIn(min = height.toDp()),
                testId = melvovanId("apply_filters_container"),
                onClick = {
                    if (!isLoadingFilters) {
                        // Taps are ignored while loading. Otherwise onApply runs first, then the
                        // caller receives a copy of the selection with the last loaded result, and
                        // only if one is held.
                        onApply()
                        bogoRecFilters?.let { onSelectionChanged(selectedFilters.toList(), it) }
                    }
                },
                colors = ICLButtonColors.filledPrimaryColors,
                enabled = productTotalCount != 0 || noBrandOrCategorySelected || isLoadingFilters,
                textStyle = bodyDefaultB.copy(
                    fontSize = buttonFontSize,
                    fontWeight = FontWeight.Bold
                ),
            ) {
                // The spinner replaces the label while filters load.
                if (isLoadingFilters) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp)
                    )
                } else {
                    // Shows the view label when nothing is selected and the apply label otherwise.
                    val label = stringResource(
                        if (selectedFilters.isEmpty()) R.string.ids_btn_view_a else R.string.ids_btn_apply_a
                    )
                    val textWidth = measureTextWidth(label, bodyDefaultB)
                    Text(
                        modifier = Modifier.melvovanId("apply_text"),
                        text = label,
                        onTextLayout = { result ->
                            val maxWidth = result.layoutInput.constraints.maxWidth
                            if (textWidth > maxWidth && bodyDefaultB.fontSize == buttonFontSize) {
                                // Same once-only shrink as the clear label, with the 10 px margin
                                // subtracted inline. For example, 300 px available and a 320 px
                                // label give 290/320, about 91 %.
                                buttonFontSize = bodyDefaultB.fontSize * maxOf((maxWidth - 10).toFloat() / textWidth, .8f)
                            }
                        }
                    )
                }
            }
        }
    }
}
