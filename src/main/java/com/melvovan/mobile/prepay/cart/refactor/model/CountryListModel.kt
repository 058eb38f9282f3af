/*
 * Country entry; zip-code flag is nullable but defaults to false.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

data class CountryListModel(
    val code: String?,
    val displayName: String?,
    val isZipCodeRequired: Boolean? = false
)
