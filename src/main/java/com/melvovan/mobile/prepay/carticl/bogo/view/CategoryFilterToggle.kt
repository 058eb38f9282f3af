package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters

import kotlinx.coroutines.CoroutineScope

/**
 * A [Function0] that toggles the selection state of a single [category] filter chip
 * within the eligible add-on filter panel.
 *
 * An already selected category is deselected and removed from [selectedFilters]; otherwise it
 * becomes the selected category and replaces any category from [categoryFilters] that was
 * selected before. Afterwards the filter lists are checked for visibility and the filters are
 * reloaded.
 *
 * @param selectedFilters    the mutable list of selected filters (read + write)
 * @param categoryFilters    the full list of category filter chips
 * @param index              position of [category] inside [categoryFilters]
 * @param category           the category filter chip to toggle
 * @param selectedCategory   state for the currently selected category ID
 * @param coroutineScope     scope passed to [checkFilterVisible]
 * @param categoryScrollState lazy-list state for the category column
 * @param selectedBrand      state for the currently selected brand code
 * @param brandScrollState   lazy-list state for the brand column
 * @param brandFilters       full list of brand filter chips
 * @param onFiltersLoad      callback that loads the filters for the current selection
 * @param thisEligibleAddonFilters   Compose ColumnScope forwarded to [loadFilters]
 * @param bogoRecFilters     state holding the current filter set
 */
internal class CategoryFilterToggle(
    private val selectedFilters: SnapshotStateList<Any>,
    private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    private val index: Int,
    private val category: BogoRecCategoryFilter,
    private val selectedCategory: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val categoryScrollState: LazyListState,
    private val selectedBrand: MutableState<String?>,
    private val brandScrollState: LazyListState,
    private val brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    private val onFiltersLoad: (List<Any>, (BogoRecFilters) -> Unit) -> Unit,
    private val thisEligibleAddonFilters: ColumnScope,
    private val bogoRecFilters: MutableState<BogoRecFilters?>
) : Function0<Unit> {

    /**
     * Any exception from the toggle is reported here and swallowed, so a tap never crashes the
     * panel.
     */
    override fun invoke() {
        try {
            toggleCategory()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    fun toggleCategory() {
        try {
            // Selection is decided by matching ids in selectedFilters, not by the chip's own
            // isSelected flag, so a stale chip copy cannot flip the result.
            val isSelected = selectedFilters.any { 
                (it as? BogoRecCategoryFilter)?.id == category.id 
            }
        if (isSelected) {
            // The chip is replaced with a copy rather than mutated so the snapshot list records a
            // change and recomposes the row.
            categoryFilters[index] = category.copy(isSelected = false)
            // Removes every category with this id, so duplicate entries are all cleared at once.
            selectedFilters.removeIf { (it as? BogoRecCategoryFilter)?.id == category.id }
        } else {
            selectedCategory.value = category.id
            categoryFilters[index] = category.copy(isSelected = true)
            // Only one category may stay selected: any category whose id appears in
            // categoryFilters is dropped before the new one is added. Brand entries and categories
            // outside this list are kept.
            selectedFilters.removeIf { selected ->
                selected is BogoRecCategoryFilter &&
                    categoryFilters.any { it.id == selected.id }
            }
            // Added last so the removal above cannot take out the category just selected.
            selectedFilters.add(category)
        }
        // Runs after the lists are updated so visibility is checked against the new selection.
        checkFilterVisible(
            coroutineScope, selectedCategory, categoryScrollState, categoryFilters,
            selectedBrand, brandScrollState, brandFilters
        )
        // Loading comes last so it sees the final selectedFilters contents.
        loadFilters(
            onFiltersLoad, selectedFilters,
            thisEligibleAddonFilters, bogoRecFilters, brandFilters, categoryFilters,
            coroutineScope, selectedCategory, categoryScrollState, selectedBrand, brandScrollState
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Checkout")
    }
}
}
