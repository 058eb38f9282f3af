/*
 * Holds an optional department name, working-hours prompt, log ID and error message, all
 * defaulting to null.
 */
package com.melvovan.mobile.myaccount.ada.model

data class DepartmentSetting(
        val departmentName: String? = null,
        val workingHoursPrompt: String? = null,
        val logId: String? = null,
        val errorMsg: String? = null)
