/*
 * Country code and number held apart as optional strings, null by default.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class PhoneNumber(
    val countryCode: String? = null,
    val number: String? = null
)
