/*
 * Describes an account status; only the colour string has no default.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class AccountStatus(
    val accountStatusTitle: String? = null,
    val accountStatusDescription: String? = null,
    val accountStatusContract: String? = null,
    val color: String?
)
