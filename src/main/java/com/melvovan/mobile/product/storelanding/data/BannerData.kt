package com.melvovan.mobile.product.storelanding.data

/**
 * An html banner; ratio is its height-to-width ratio as sent by the backend. Every field defaults
 * to null when absent.
 */
data class BannerData(
    val html: String? = null,
    val ratio: String? = null,
    val backgroundColor: String? = null
)
