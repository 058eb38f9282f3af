/*
 * Describes one country: its flags are nullable Booleans defaulting to false, and its text fields
 * default to null.
 */
package com.melvovan.mobile.postpay.ccl.model

data class CountryModels(
    val code: String? = null,
    val isMetric: Boolean? = false,
    val isZipCodeRequired: Boolean? = false,
    val label: String? = null,
    val name: String? = null)
