/*
 * Immutable value holder whose three nullable properties all default to null, so callers may
 * supply any subset.
 */
package com.melvovan.mobile.content.pdp.model

data class PdpTrialInfo(
    val discountPercentage: Float? = null,
    val quantityLimit: Int? = null,
    val purchased: Boolean? = null
)
