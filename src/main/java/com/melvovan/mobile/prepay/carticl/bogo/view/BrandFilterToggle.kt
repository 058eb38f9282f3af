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
 * A [Function0] that toggles the selection state of a single [brand] filter chip
 * within the eligible add-on filter panel.
 *
 * An already selected brand is deselected and removed from [selectedFilters] (matched with
 * [BrandMatchFilter]); otherwise it becomes the selected brand and is added to
 * [selectedFilters]. Afterwards the filter lists are checked for visibility and the filters
 * are reloaded.
 *
 * @param selectedFilters    the mutable list of selected filters (read + write)
 * @param brandFilters       the full list of brand filter chips
 * @param index              position of [brand] inside [brandFilters]
 * @param brand              the brand filter chip to toggle
 * @param selectedBrand      state for the currently selected brand code
 * @param coroutineScope     scope passed to [checkFilterVisible]
 * @param selectedCategory   state for the currently selected category ID
 * @param categoryScrollState lazy-list state for the category column
 * @param categoryFilters    full list of category filter chips
 * @param brandScrollState   lazy-list state for the brand column
 * @param onFiltersLoad      callback that loads the filters for the current selection
 * @param thisEligibleAddonFilters  Compose ColumnScope forwarded to [loadFilters]
 * @param bogoRecFilters     state holding the current filter set
 */
internal class BrandFilterToggle(
    private val selectedFilters: SnapshotStateList<Any>,
    private val brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    private val index: Int,
    private val brand: BogoRecBrandFilter,
    private val selectedBrand: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val selectedCategory: MutableState<Int?>,
    private val categoryScrollState: LazyListState,
    private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    private val brandScrollState: LazyListState,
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
            toggleBrand()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    fun toggleBrand() {
        try {
            // Selection is decided by matching codes in selectedFilters, not by the chip's
            // isSelected flag.
            val isSelected = selectedFilters.any { 
                (it as? BogoRecBrandFilter)?.code == brand.code 
            }
        if (isSelected) {
            // The chip is replaced with a copy so the snapshot list sees a change and recomposes.
            brandFilters[index] = brand.copy(isSelected = false)
            val matchesBrand = BrandMatchFilter(brand)
            // Compares with == true so a null result from BrandMatchFilter leaves the element in
            // place.
            selectedFilters.removeIf { matchesBrand(it) == true }
        } else {
            // Unlike categories, brands build up: earlier brands stay in selectedFilters and only
            // selectedBrand moves to the newest one.
            selectedBrand.value = brand.code
            brandFilters[index] = brand.copy(isSelected = true)
            selectedFilters.add(brand)
        }
        // Runs after both lists change so visibility reflects the new selection.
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
