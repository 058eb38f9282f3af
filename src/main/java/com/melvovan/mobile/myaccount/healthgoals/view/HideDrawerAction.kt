/*
 * Hides a bottom sheet and, once hiding completes, passes the callback each health goal item whose
 * id appears in the selected ids. Items are gathered across all categories of the current view
 * state.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState
import kotlinx.coroutines.CoroutineScope

/**
 * 隐藏抽屉的suspend函数
 * 隐藏完成后回调已选中的健康目标
 */
internal class HideDrawerAction(
    private val dragState: BottomSheetDraggableState,
    private val healthGoalUIState: HealthGoalViewState,
    private val callback: ((List<HealthGoalItem>) -> Unit)?,
    private val selectedIds: List<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dragState.hide {
            // Null data, categories or items give an empty list, so the callback still runs, then
            // with nothing.
            val allItems = healthGoalUIState.healGoalData?.data?.categories?.flatMap { category ->
                category.items ?: emptyList()
            } ?: emptyList()
            callback?.invoke(
                allItems.filter { item ->
                    selectedIds.contains(item?.id)
                }
            )
        }
    }
}
