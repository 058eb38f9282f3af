/*
 * Close-path counterpart of hideDrawerAndNotify: the sheet is hidden via its drag state, and the
 * selection is reported from inside the block handed to hide.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

// Hides the drawer, then reports the selected goals to the callback.
suspend fun hideDrawerAndNotifyOnClose(
    dragState: BottomSheetDraggableState,
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    dragState.hide {
        // Same lookup as notifySelectedGoals, written out separately under its own name.
        notifySelectedGoalsOnClose(healthGoalUIState, callback, selectedIds)
    }
}
