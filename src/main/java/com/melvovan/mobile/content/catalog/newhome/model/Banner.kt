/*
 * Holds one banner's image URL, raw HTML and link, each optional.
 */
package com.melvovan.mobile.content.catalog.newhome.model

data class Banner(
    val imageUrl: String? = null,

    val rawHtml: String? = null,

    val url: String? = null,
)
