/*
 * Holds a country's code and display name; zip requirement defaults false but may be null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class CountryListModel(
    val code: String?,
    val displayName: String?,
    val isZipCodeRequired: Boolean? = false
)
