/*
 * Holds an optional country code and number, both nullable strings.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class MaskPhoneNumber(
    val countryCode: String? = null,
    val number: String? = null
)
