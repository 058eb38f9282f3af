package com.melvovan.mobile.content.pdp.model

/**
 * Image URLs of a product.
 */
data class Image(
    val imgUrl: String? = null,
    val imgUrlMain: String? = null,
    val imgUrlZoomed: String? = null
)
