/*
 * Carries price text and two color strings, all nullable and null by default.
 */
package com.melvovan.mobile.content.plp.model.card

data class PrimaryPriceDto(
    val price: String? = null,
    val color: String? = null,
    val darkColor: String? = null,
)
