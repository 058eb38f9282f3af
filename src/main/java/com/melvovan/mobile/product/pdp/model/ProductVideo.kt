/*
 * Pairs an optional video id with an optional HLS stream URL; both default to null.
 */
package com.melvovan.mobile.product.pdp.model

data class ProductVideo(
    val videoId: String? = null,
    val hlsUrl: String? = null,
)
