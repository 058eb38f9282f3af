/*
 * Expand-path counterpart of hideDrawerAndNotify, hiding the sheet and reporting the selection
 * from the block given to hide.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

// Hides the drawer, then reports the selected goals to the callback.
suspend fun hideDrawerAndNotifyOnExpand(
    dragState: BottomSheetDraggableState,
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    dragState.hide {
        // Whether and when the callback fires depends on how hide handles this block; a null
        // callback makes it do nothing.
        notifySelectedGoalsOnExpand(healthGoalUIState, callback, selectedIds)
    }
}
