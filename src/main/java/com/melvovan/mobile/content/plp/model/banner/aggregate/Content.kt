package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * content of banner card
 */
data class Content(
    val content: String? = null,
    val contentKey: String? = null,
    val rawHtml: String? = null,
    val styles: String? = null,
)
