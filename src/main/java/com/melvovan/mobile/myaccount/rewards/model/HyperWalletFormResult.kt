/*
 * Pairs an optional error flag with an optional response message, both null by default.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class HyperWalletFormResult(
    val hasError: Boolean? = null,
    val responseMessage: String? = null
)
