/*
 * Manages a filter drawer whose shared selection is the mixed list `filters`, holding both
 * category and brand filter objects. onFilterClicked toggles one category in that selection and in
 * the displayed category list, then hands off to loadFilters. loadFilters sends the selection to
 * the injected loader, rebuilds both displayed lists from the response read through
 * currentFilters, and prunes selections the response no longer offers. After each change,
 * checkFilterVisible uses selectedCategory and selectedBrand as one-shot scroll targets, and each
 * target is reset to null once it has been checked.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.mobile.prepay.carticl.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.getSelectedBrands
import com.melvovan.mobile.prepay.carticl.model.getSelectedCategoryIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Helpers that load the eligible add-on filters, keep the selected filters in step with the lists,
// and scroll the chosen entries into view.

private fun currentFilters(state: MutableState<BogoRecFilters?>): BogoRecFilters? {
    return state.value
}

/**
 * Runs one deferred check per pending target, category first and then brand. The item is scrolled
 * into view only when the list shows at least two items, the item exists in its list, and it lies
 * outside the visible window.
 */
private fun checkFilterVisible(
    scope: CoroutineScope,
    selectedCategory: MutableState<Int?>,
    categoryScrollState: LazyListState,
    categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    selectedBrand: MutableState<String?>,
    brandScrollState: LazyListState,
    brandFilters: SnapshotStateList<BogoRecBrandFilter>
) {
    scope.launch {
        // layoutInfo is read only after this 50 ms pause, so it reflects a layout taken after the
        // list updates made just before the launch.
        delay(50)
        if (selectedCategory.value != null) {
            // Both indexes fall back to -1 when nothing is laid out, which makes
            // canScrollToElement false.
            val lastVisibleIndex = categoryScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val firstVisibleIndex = categoryScrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
            val indexOfItem = categoryFilters.indexOfFirst { it.id == selectedCategory.value }
            val canScrollToElement = lastVisibleIndex != -1 && firstVisibleIndex != -1 && lastVisibleIndex > firstVisibleIndex && indexOfItem != -1
            if (canScrollToElement && indexOfItem >= lastVisibleIndex) {
                // Shifts the window so the item becomes the last fully shown entry. For example,
                // with items 3..7 visible and the item at 10, the target is 10 - 7 + 3 + 1 = 7, so
                // the view shows 7..11. An item at index 7, which may be only partly shown, gives
                // 4, a one-step shift.
                val targetIndex = indexOfItem - lastVisibleIndex + firstVisibleIndex + 1
                categoryScrollState.animateScrollToItem(targetIndex)
                // Clearing the target after scrolling means later calls do nothing until a new
                // category is chosen.
                selectedCategory.value = null
            } else if (canScrollToElement && firstVisibleIndex > indexOfItem) {
                // An item above the window is scrolled to directly, so it becomes the first
                // visible entry.
                categoryScrollState.animateScrollToItem(indexOfItem)
                selectedCategory.value = null
            } else {
                // This branch covers an item that is already in view, a missing item and a list
                // too short to judge; the target is dropped without scrolling.
                selectedCategory.value = null
            }
        }
        if (selectedBrand.value != null) {
            val lastVisibleIndex = brandScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val firstVisibleIndex = brandScrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
            // Brands are matched by code rather than id, and otherwise follow the same window
            // arithmetic as categories.
            val indexOfItem = brandFilters.indexOfFirst { it.code == selectedBrand.value }
            val canScrollToElement = lastVisibleIndex != -1 && firstVisibleIndex != -1 && lastVisibleIndex > firstVisibleIndex && indexOfItem != -1
            if (canScrollToElement && indexOfItem >= lastVisibleIndex) {
                val targetIndex = indexOfItem - lastVisibleIndex + firstVisibleIndex + 1
                brandScrollState.animateScrollToItem(targetIndex)
                selectedBrand.value = null
            } else if (canScrollToElement && firstVisibleIndex > indexOfItem) {
                brandScrollState.animateScrollToItem(indexOfItem)
                selectedBrand.value = null
            } else {
                selectedBrand.value = null
            }
        }
    }
}

/**
 * The lists and selection change only inside the loader's success callback, so nothing happens if
 * the loader never calls onSuccess.
 */
private fun loadFilters(
    loadPrepayRecommendationsFilters: (currentFilters: List<Any>, onSuccess: (BogoRecFilters) -> Unit) -> Unit,
    filters: SnapshotStateList<Any>,
    columnScope: ColumnScope,
    selectedFilters: MutableState<BogoRecFilters?>,
    brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    scrollCoroutineScope: CoroutineScope,
    selectedCategory: MutableState<Int?>,
    categoryScrollState: LazyListState,
    selectedBrand: MutableState<String?>,
    brandScrollState: LazyListState
) {
    loadPrepayRecommendationsFilters(filters) { bogoRecFilters ->
        storeFilters(selectedFilters, bogoRecFilters)
        // This size is compared with filters.size after pruning. If any selection was dropped, the
        // whole load repeats with the smaller selection, and the repetition stops once a response
        // removes nothing.
        val filtersBeforeRemoving = filters.size
        val selectedCategories = getSelectedCategoryIds(filters)
        val selectedBrands = getSelectedBrands(filters)
        // Mark the entries that are already among the selected filters
        val categoryFilterList = currentFilters(selectedFilters)?.categoryFilter?.map { filter ->
            if (selectedCategories.any { id -> id == filter.id }) filter.copy(selected = true) else filter
        }
        // Selected brands are marked by code in a copy of each filter, so the response objects are
        // not changed.
        val brandFilterList = currentFilters(selectedFilters)?.brandFilter?.map { filter ->
            if (selectedBrands.any { code -> code == filter.code }) filter.copy(selected = true) else filter
        }
        brandFilterList?.let {
            brandFilters.clear()
            brandFilters.addAll(it)
            // Drops a selected filter only when it is a brand filter whose code matches none of
            // the returned brands; non-brand entries are kept because the `is` check fails for
            // them. With an empty returned list every selected brand is removed.
            filters.removeIf { selectedFilter ->
                selectedFilter is BogoRecBrandFilter && it.all { filter -> selectedFilter.code != filter.code }
            }
        } ?: run {
            // A null brand list from the response clears every selected brand, while the displayed
            // brand list keeps its old contents.
            filters.removeIf { it is BogoRecBrandFilter }
        }
        categoryFilterList?.let {
            categoryFilters.clear()
            categoryFilters.addAll(it)
            // Same rule as for brands: selected categories no longer offered are dropped, and an
            // empty returned list clears every selected category.
            filters.removeIf { selectedFilter ->
                selectedFilter is BogoRecCategoryFilter && it.all { filter -> filter.id != selectedFilter.id }
            }
        } ?: run {
            // A null category list likewise drops every selected category and leaves
            // categoryFilters untouched.
            filters.removeIf { it is BogoRecCategoryFilter }
        }
        // This runs after both lists are replaced, so the indexes searched match the new contents.
        checkFilterVisible(
            scrollCoroutineScope,
            selectedCategory,
            categoryScrollState,
            categoryFilters,
            selectedBrand,
            brandScrollState,
            brandFilters
        )
        // Load again while the selection keeps changing
        if (filtersBeforeRemoving != filters.size) loadFilters(
            loadPrepayRecommendationsFilters,
            filters,
            columnScope,
            selectedFilters,
            brandFilters,
            categoryFilters,
            scrollCoroutineScope,
            selectedCategory,
            categoryScrollState,
            selectedBrand,
            brandScrollState
        )
    }
}

/**
 * `index` must be the clicked filter's position in categoryFilters, because the list entry at that
 * position is replaced directly.
 */
private fun onFilterClicked(
    filters: SnapshotStateList<Any>,
    categoryFilters: SnapshotStateList<BogoRecCategoryFilter>,
    index: Int,
    filter: BogoRecCategoryFilter,
    selectedCategory: MutableState<Int?>,
    scrollCoroutineScope: CoroutineScope,
    categoryScrollState: LazyListState,
    selectedBrand: MutableState<String?>,
    brandScrollState: LazyListState,
    brandFilters: SnapshotStateList<BogoRecBrandFilter>,
    loadPrepayRecommendationsFilters: (currentFilters: List<Any>, onSuccess: (BogoRecFilters) -> Unit) -> Unit,
    coroutineScope: ColumnScope,
    selectedFilters: MutableState<BogoRecFilters?>
) {
    // Selection is decided by membership in `filters`, matched by id, not by the clicked object's
    // selected flag.
    val isSelected = filters.any { (it as? BogoRecCategoryFilter)?.id == filter.id }
    if (isSelected) {
        categoryFilters[index] = filter.copy(selected = false)
        filters.removeIf { (it as? BogoRecCategoryFilter)?.id == filter.id }
        // In this branch selectedCategory is not set, so only a target that is already pending can
        // cause a scroll.
        checkFilterVisible(
            scrollCoroutineScope, selectedCategory, categoryScrollState, categoryFilters, selectedBrand, brandScrollState, brandFilters
        )
        // The reload sends the selection without the removed category.
        loadFilters(
            loadPrepayRecommendationsFilters,
            filters,
            coroutineScope,
            selectedFilters,
            brandFilters,
            categoryFilters,
            scrollCoroutineScope,
            selectedCategory,
            categoryScrollState,
            selectedBrand,
            brandScrollState
        )
    } else {
        // Sets the scroll target that checkFilterVisible uses after the list change.
        selectedCategory.value = filter.id
        categoryFilters[index] = filter.copy(selected = true)
        // Only one category stays selected: drop the previous one and unmark it in the list
        filters.removeIf {
            (it as? BogoRecCategoryFilter)?.let { categoryFilter ->
                val updatedFilterIndex = categoryFilters.indexOfFirst { it.id == categoryFilter.id }
                // Each previously selected category is unmarked in the displayed list as it is
                // removed from the selection. The clicked one cannot be among them, because a
                // selected category takes the other branch.
                categoryFilters[updatedFilterIndex] = categoryFilter.copy(selected = false)
                true
            } ?: false
        }
        // It is added only after the removeIf, because adding it first would make it match the
        // category test and be removed again.
        filters.add(filter)
        checkFilterVisible(
            scrollCoroutineScope, selectedCategory, categoryScrollState, categoryFilters, selectedBrand, brandScrollState, brandFilters
        )
        // The reload sends a selection that holds exactly one category, plus any brands already
        // chosen.
        loadFilters(
            loadPrepayRecommendationsFilters,
            filters,
            coroutineScope,
            selectedFilters,
            brandFilters,
            categoryFilters,
            scrollCoroutineScope,
            selectedCategory,
            categoryScrollState,
            selectedBrand,
            brandScrollState
        )
    }
}
