/*
 * Holds a brand block's label, subtitle, styling values and an optional list of links, all
 * defaulting to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class BrandData(
    val label: String? = null,
    val subTitle: String? = null,
    val links: List<Link>? = null,
    val backgroundColor: String? = null,
    val styleVersion: Int? = null
) {
    /**
     * One entry of links, with an optional title, url and image.
     */
    data class Link(
        val title: String? = null,
        val url: String? = null,
        val image: String? = null
    )
}
