/*
 * Carries an optional list of country strings, which defaults to null.
 */
package com.melvovan.mobile.prepay.ab

data class MergeShippingAddressModel(
    val countries: List<String>? = null,
)
