package com.melvovan.mobile.content.plp.model.banner

/**
 * An HTML carousel banner: the markup the list shows in a web view. Null when absent.
 */
data class CarouselHtml(
    val rawHtml: String? = null,
    val ratio: String? = null
)
