/*
 * Turns selected ids into goal items by flattening every category's items from the view state and
 * filtering them by id, then passes the result to an optional callback.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalItem
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewState

suspend fun notifySelectedGoals(
    healthGoalUIState: HealthGoalViewState,
    callback: ((List<HealthGoalItem?>) -> Unit)?,
    selectedIds: List<Int>
) {
    val healthGoalsResponse = healthGoalUIState.healGoalData
    val categories = healthGoalsResponse?.data?.categories
    // Missing data, categories or item lists all become empty, so the callback still fires, with
    // an empty list.
    val allItems = categories?.flatMap { it.items ?: emptyList() } ?: emptyList()
    // Order follows the categories, not selectedIds: ids [7,3] over categories [[3,5],[7]] give
    // [3,7], and null items never match.
    val selected = allItems.filter { selectedIds.contains(it?.id) }
    callback?.invoke(selected)
}
