/*
 * Holds an optional department name and working-hours prompt, each defaulting to null.
 */
package com.melvovan.mobile.postpay.ada

data class DepartmentSetting(
    val departmentName: String? = null,
    val workingHoursPrompt: String? = null
)
