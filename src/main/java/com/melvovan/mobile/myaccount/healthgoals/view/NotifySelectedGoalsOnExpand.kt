/*
 * Finds the goal items whose ids were selected across every category of the loaded data and
 * delivers them to the callback, if one is given.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

suspend fun notifySelectedGoalsOnExpand(
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    val healthGoalsResponse = healthGoalUIState.healGoalData
    val categories = healthGoalsResponse?.data?.categories
    // A null item list in a category counts as empty instead of failing the whole lookup.
    val allItems = categories?.flatMap { it.items ?: emptyList() } ?: emptyList()
    // An empty selectedIds still calls the callback, with an empty list.
    callback?.invoke(allItems.filter { selectedIds.contains(it?.id) })
}
