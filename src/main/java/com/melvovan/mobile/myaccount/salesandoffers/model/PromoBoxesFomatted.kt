/*
 * Holds one promo box's display text, with every field nullable and defaulting to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class PromoBoxesFomatted(
    val ctaButton: String? = null,
    val description: String? = null,
    val promoCode: String? = null,
    val promoTitle: String? = null,
    val promoUrl: String? = null
)
