/*
 * Holds free-shipping progress values: recommendation type, gap, tooltip and ratio.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class FreeShippingProgressState(
    val showRecommendationType: Int,
    val gap: String,
    val tooltip: String,
    val ratio: Int
)
