/*
 * Pairs a nullable cclCode with a nullable displayName; both default to null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class CashoutSupportCountryListItem(
    val cclCode: String? = null,
    val displayName: String? = null,
)
