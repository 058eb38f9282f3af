/*
 * Holds an optional video URL and thumbnail string, both defaulting to null.
 */
package com.melvovan.mobile.content.pdp.model

data class ProductVideoModelKt(
    val videoUrl: String? = null,
    val videoThumbnail: String? = null
)
