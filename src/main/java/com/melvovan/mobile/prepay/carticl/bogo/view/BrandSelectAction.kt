/*
 * Handles a tap on one brand chip. It flips that brand's selection in both the shared
 * selected-filter list and the brand row, then re-checks which filter rows are in view and asks
 * for the filters to be loaded again. All state comes from the caller as Compose snapshot state,
 * so these writes cause recomposition wherever the lists and values are read. The element at index
 * in brandFilters is expected to be the tapped brand, because the copy written there replaces it.
 * Exceptions are reported to HandleExceptionUtils under the Checkout tag instead of being thrown.
 */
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
 * Selects or deselects a brand filter when it is tapped.
 */
internal class BrandSelectAction(
    private val selectedFilters: SnapshotStateList<Any>,
    private val brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    private val index: Int,
    private val brand: BogoRecBrandFilter,
    private val coroutineScope: CoroutineScope,
    private val selectedCategory: MutableState<Int>,
    private val categoryScrollState: LazyListState,
    private val categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    private val selectedBrand: MutableState<String?>,
    private val brandScrollState: LazyListState,
    private val onFiltersLoad: (List<Any>, (BogoRecFilters?) -> Unit) -> Unit,
    private val columnScope: ColumnScope,
    private val bogoRecFilters: MutableState<BogoRecFilters?>
) : () -> Unit {
    /**
     * toggleBrand already catches its own exceptions, so this outer catch is a second layer.
     */
    override fun invoke() {
        try{
            toggleBrand()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    /**
     * If [brand] is already among the selected filters it is unmarked and removed,
     * otherwise it is marked as selected and added. Afterwards the filter rows are
     * scrolled into view and the filters are reloaded.
     */
    private fun toggleBrand() = try{
        when {
            // Selection is decided by whether selectedFilters holds an entry with the same code,
            // not by brand.isSelected.
            selectedFilters.any { (it as? BogoRecBrandFilter)?.code == brand.code }-> {
                // Replacing the element with a copy changes the snapshot list, so readers of
                // brandFilters see the new flag.
                brandFilters[index] = brand.copy(isSelected = false)
                val brandMatch = BrandFilterMatch(brand)
                // Removes every selected entry with this code, duplicates included.
                // BrandFilterMatch yields false for entries that are not brands.
                selectedFilters.removeIf { brandMatch(it)!! }
            }
            else -> {
                brandFilters[index] = brand.copy(isSelected = true)
                // The passed brand is added as is, not the copy marked as selected.
                selectedFilters.add(brand)
            }
        }
        // Runs after both lists are updated, so the visibility check sees the new brand state.
        checkFilterVisible(
            coroutineScope = coroutineScope,
            selectedCategory = selectedCategory,
            listScrollState = categoryScrollState,
            categoryFilters = categoryFilters,
            selectedBrand = selectedBrand,
            brandScrollState = brandScrollState,
            brandFilters = brandFilters)
        // The reload runs last and receives the updated selectedFilters. selectedCategory is
        // passed as positionNeedChange.
        columnScope.loadFilters(
            onFiltersLoad = onFiltersLoad,
            selectedFilters = selectedFilters,
            categoryFilters = categoryFilters,
            brandFilters = brandFilters,
            bogoRecFilters = bogoRecFilters,
            coroutineScope = coroutineScope,
            positionNeedChange = selectedCategory,
            categoryScrollState = categoryScrollState,
            selectedBrand = selectedBrand,
            brandScrollState = brandScrollState)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("invoke", e, "Checkout")
    }

}
