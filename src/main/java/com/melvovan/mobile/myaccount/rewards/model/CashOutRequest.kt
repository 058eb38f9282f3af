/*
 * Mutable holder for amount, mfaResponse and autoCashOut, each nullable and null by default.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class CashOutRequest(
    var amount: Double? = null,
    var mfaResponse: String? = null,
    var autoCashOut: Boolean? = null
)
