/*
 * Carries a save reply as a nullable code, message and data string.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

data class HealthGoalsPutResponse(
    val code: Int?,
    val message: String?,
    val data: String?
)
