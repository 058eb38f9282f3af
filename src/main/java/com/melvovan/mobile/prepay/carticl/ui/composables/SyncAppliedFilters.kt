/*
 * Copies the view state's selected filters into a snapshot list that Compose observes, and
 * replaces whatever the list held before.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState

internal class SyncAppliedFilters(
    private val viewState: BogoEligibleAddOnViewState,
    private val appliedFilters: SnapshotStateList<Any>,
) {
    operator fun invoke() {
        // If selectedFilters is null, the list is left as it is and is not cleared.
        viewState.selectedFilters?.let { selectedFilters ->
            appliedFilters.clear()
            appliedFilters.addAll(selectedFilters)
        }
    }
}
