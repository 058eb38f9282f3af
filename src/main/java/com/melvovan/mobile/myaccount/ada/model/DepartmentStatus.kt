/*
 * Holds a department's name and status, both nullable and defaulting to null.
 */
package com.melvovan.mobile.myaccount.ada.model

data class DepartmentStatus(
    val name: String? = null,
    val status: String? = null,
)
