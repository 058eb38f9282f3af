/*
 * Hides the bottom sheet through its drag state and routes the goal lookup through the block given
 * to hide.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

// Hides the drawer, then reports the selected goals to the callback.
suspend fun hideDrawerAndNotify(
    dragState: BottomSheetDraggableState,
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    dragState.hide {
        // This runs only if hide invokes this block, and the lookup reads the view state at that
        // moment, not when this function was called.
        notifySelectedGoals(healthGoalUIState, callback, selectedIds)
    }
}
