/*
 * Holds a brand picker's state in one StateFlow and changes it only through init, onEvent and
 * private helpers. Brands arrive as a map from group key to items. Every change to the query,
 * selection or groups passes through recompute, which applies the initial selection once, filters
 * by the query, computes each group's starting index and derives the selected list. resetForOpen
 * rebuilds from the constructor's initialBrands with selections cleared, so each open starts
 * fresh, while hiding the sheet keeps the current state. sameBrand decides which items a toggle
 * affects.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import com.melvovan.mobile.product.plp.compose.model.BrandSelectorUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for managing the UI state of the Brand Selector bottom sheet.
 * It filters, groups, and maintains the selection state of brands.
 */
class BrandSelectorViewModel(private val initialBrands: Map<String, List<BrandItem>>) : ViewModel() {

    /**
     * Only groupedBrands is set here; the derived fields are filled once recompute runs through
     * init or an event.
     */
    private val _state = MutableStateFlow(BrandSelectorUiState(groupedBrands = initialBrands))
    val state: StateFlow<BrandSelectorUiState> = _state.asStateFlow()

    /**
     * Initializes or resets the view model for a new session.
     * Clears previous selections and applies any initial pre-selected brands.
     */
    fun init(initSelectedBrands: Set<String> = emptySet()) {
        // Shares resetForOpen with SetShowSheet(show = true), so both clear the selection and show
        // the sheet, here with an empty query.
        try {
            resetForOpen(initSelectedBrands = initSelectedBrands)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    /**
     * Handles user interactions (events) from the UI.
     * Updates the state based on the event type.
     */
    fun onEvent(event: BrandSelectorEvent) {
        when (event) {
            is BrandSelectorEvent.SetShowSheet -> {
                if (event.show) {
                    resetForOpen(query = event.query, initSelectedBrands = event.initSelectedBrands)
                } else {
                    // Hiding changes only showSheet; the query and selections stay until the next
                    // open resets them.
                    _state.update { it.copy(showSheet = false) }
                }
            }

            is BrandSelectorEvent.SetQuery -> {
                // recompute refreshes the filtered groups and indices for the new query.
                _state.update { state -> recompute(state.copy(query = event.value)) }
            }

            is BrandSelectorEvent.ToggleBrand -> {
                _state.update { state ->
                    val willSelect = !event.brand.isSelected
                    // Every group is scanned, so a brand listed under several keys is flipped in
                    // each.
                    val newGrouped = state.groupedBrands.mapValues { (_, list) ->
                        list.map { item ->
                            if (sameBrand(item, event.brand)) item.copy(isSelected = willSelect) else item
                        }
                    }

                    val newSelected = buildList {
                        if (willSelect) {
                            addAll(state.selectedBrands)
                            // Inserting at index 0 puts the newest selection first, stored with
                            // isSelected true whatever flag it arrived with.
                            add(0, event.brand.copy(isSelected = true))
                        } else {
                            // Deselecting removes every entry that sameBrand matches.
                            addAll(state.selectedBrands.filter { !sameBrand(it, event.brand) })
                        }
                    }

                    recompute(
                        state.copy(
                            groupedBrands = newGrouped, selectedBrands = newSelected
                        )
                    )
                }
            }

            BrandSelectorEvent.ClearAll -> {
                _state.update { state ->
                    val newGrouped = state.groupedBrands.mapValues { (_, list) ->
                        list.map { it.copy(isSelected = false) }
                    }
                    // With all flags false and an empty list, step 4 of recompute also derives an
                    // empty selection.
                    recompute(state.copy(groupedBrands = newGrouped, selectedBrands = emptyList()))
                }
            }

            is BrandSelectorEvent.SetBottomHeight -> {
                // Only the height is stored; nothing is recomputed.
                _state.update { it.copy(bottomHeightPx = event.px) }
            }
        }
    }

    /**
     * Recomputes the state derivatives when underlying data changes.
     * Handles filtering, sorting, grouping, and selection status synchronization.
     */
    private fun recompute(s: BrandSelectorUiState): BrandSelectorUiState {
        return try {
            // Step 1: Apply initial selection if not already applied
            val baseGrouped = if (!s.initSelectionApplied && s.initSelectedBrands.isNotEmpty()) {
                s.groupedBrands.mapValues { (_, list) ->
                    list.map { item ->
                        val value = item.value
                        // Matching uses value only, so items with a null value end up unselected
                        // and displayName is ignored.
                        val readableSelected = value != null && s.initSelectedBrands.contains(value)
                        // Items whose flag already matches keep their instance.
                        if (item.isSelected != readableSelected) item.copy(isSelected = readableSelected) else item
                    }
                }
            } else {
                s.groupedBrands
            }

            // Step 2: Filter by search query
            val filtered = if (s.query.isBlank()) {
                baseGrouped
            } else {
                // For a non-blank query, items whose displayName contains it (ignoring case) are
                // kept, emptied groups are dropped and keys sorted; a null displayName never
                // matches, and a blank query keeps the original order.
                baseGrouped.mapValues { (_, list) ->
                    list.filter { it.displayName?.contains(s.query, ignoreCase = true) == true }
                }.filterValues { it.isNotEmpty() }.toSortedMap()
            }

            // Step 3: Compute the starting index of each group
            val indices = buildMap {
                // Each group takes one slot beyond its item count; groups A with 3 items and B
                // with 2 start at A=0 and B=4.
                var idx = 0
                for ((key, value) in filtered) {
                    put(key, idx)
                    idx += value.size + 1
                }
            }

            // Step 4: Recalculate selected brands list
            val currentSelected = if (s.selectedBrands.isNotEmpty()) {
                // An existing list is kept as is, preserving toggle order.
                s.selectedBrands
            } else {
                // Otherwise the list is rebuilt from the flags, deduplicated by value or, when
                // that is null, displayName; this is how the initial selection fills the list
                // after a reset.
                baseGrouped.values.flatten()
                    .filter { it.isSelected }
                    .distinctBy { it.value ?: it.displayName }
            }

            s.copy(
                groupedBrands = baseGrouped,
                filteredGroupedBrands = filtered,
                indexMap = indices,
                selectedBrands = currentSelected,
                initSelectionApplied = s.initSelectionApplied || s.initSelectedBrands.isNotEmpty()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recompute", e, "Product")
            // On failure the input state is returned unchanged, so the update still completes.
            s
        }
    }

    /**
     * Helper to compare two brand items safely.
     */
    private fun sameBrand(a: BrandItem, b: BrandItem): Boolean {
        return try {
            // Values are compared when both are present, then display names, else reference
            // identity.
            if (!a.value.isNullOrBlank() && !b.value.isNullOrBlank()) a.value == b.value
            else if (!a.displayName.isNullOrBlank() && !b.displayName.isNullOrBlank()) a.displayName == b.displayName
            else a === b
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sameBrand", e, "Product")
            // Returning false on failure means a toggle leaves that item unchanged.
            false
        }
    }

    /**
     * Resets the internal state to open the sheet with fresh data.
     */
    private fun resetForOpen(initSelectedBrands: Set<String> = emptySet(), query: String = "") {
        // Built from the constructor map rather than the current state, so earlier selections and
        // toggles are discarded.
        val cleared = initialBrands.mapValues { (_, list) ->
            list.map { it.copy(isSelected = false) }
        }

        // All derived fields are blanked and rebuilt by recompute within a single update.
        _state.update { s ->
            val newState = s.copy(
                groupedBrands = cleared,
                query = query,
                filteredGroupedBrands = emptyMap(),
                indexMap = emptyMap(),
                selectedBrands = emptyList(),
                showSheet = false,
                bottomHeightPx = 0,
                initSelectedBrands = initSelectedBrands,
                initSelectionApplied = false
            )
            recompute(newState)
        }

        // A second update sets showSheet to true only after the recomputed state is stored.
        _state.update { it.copy(showSheet = true) }
    }
}
