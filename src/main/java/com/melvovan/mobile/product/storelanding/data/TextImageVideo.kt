package com.melvovan.mobile.product.storelanding.data

/**
 * A rich-text post rendered from html, with an optional title row; every field defaults to null
 * when absent.
 */
data class TextImageVideo(
    val title: String? = null,
    val html: String? = null,
    val backgroundColor: String? = null
)
