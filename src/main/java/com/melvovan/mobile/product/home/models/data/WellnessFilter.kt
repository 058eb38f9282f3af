/*
 * Pairs a display name with a query; selected is a nullable Boolean, so it can be true, false or
 * null.
 */
package com.melvovan.mobile.product.home.models.data

data class WellnessFilter(
    val displayName: String? = null,
    val query: String? = null,
    val selected: Boolean? = null
)
