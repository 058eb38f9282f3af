/*
 * Pairs an untyped error with an optional Result, and both default to null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

data class AccountProfileModel(
    val error: Any? = null,
    val result: Result? = null
)
