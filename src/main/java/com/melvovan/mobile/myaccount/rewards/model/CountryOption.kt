/*
 * Read-only pair of countryCode and displayName, each null unless given.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class CountryOption(
    val countryCode: String? = null,
    val displayName: String? = null
)
