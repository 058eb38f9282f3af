/*
 * Pairs two optional banner strings, information and marketing, each defaulting to null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class Banner(
        val informationBanner: String? = null,
        val marketingBanner: String? = null
)
