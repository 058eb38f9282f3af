/*
 * Computes the same selection as notifySelectedGoals, flattening all category items from the view
 * state and keeping those whose id is in selectedIds, then invoking the optional callback.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

suspend fun notifySelectedGoalsOnClose(
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    val healthGoalsResponse = healthGoalUIState.healGoalData
    val categories = healthGoalsResponse?.data?.categories
    val allItems = categories?.flatMap { it.items ?: emptyList() } ?: emptyList()
    // An item listed in two categories is passed twice, while repeated ids in selectedIds add
    // nothing.
    callback?.invoke(allItems.filter { selectedIds.contains(it?.id) })
}
