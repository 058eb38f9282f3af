/*
 * Groups address, country options, customer, regex and address-form data; every field is nullable
 * and defaults to null, so a partial payload still builds.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class HyperWalletInfo(
    val address: Address? = null,
    val countryOptions: List<CountryOption>? = null,
    val customerInfo: CustomerInfo? = null,
    val regexInfo: RegexInfo? = null,
    val addressForm: List<AddressField>? = null
)
