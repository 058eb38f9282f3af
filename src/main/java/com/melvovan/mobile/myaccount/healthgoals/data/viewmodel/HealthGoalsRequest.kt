/*
 * Holds the goal IDs for a request; the list is empty unless IDs are passed.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

data class HealthGoalsRequest(
    val goalIds: List<Int> = emptyList(),
)
