/*
 * Names one report view, and every field, including isDefault, may be null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class ReportView(
    val key: String? = null,
    val label: String? = null,
    val isDefault: Boolean? = null
)
