/*
 * Copies the view state's selected filters into a shared snapshot list when a new view state
 * arrives, so composables that read appliedFilters recompose with them.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState

import timber.log.Timber

@Composable
internal fun UpdateAppliedFilters(viewState: BogoEligibleAddOnViewState, appliedFilters: SnapshotStateList<Any>) {
    // Keyed on viewState, so the effect restarts only when an unequal state object is passed in.
    LaunchedEffect(viewState) {
        try {
            // Replaces the applied filters with the selected ones; nothing changes when there are none.
            viewState.selectedFilters?.also {
                Timber.tag(BogoEligibleAddonDrawer::class.java.simpleName).i("add selected filters")
                appliedFilters.clear()
                appliedFilters.addAll(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
