package com.melvovan.mobile.product.storelanding.data

/**
 * The "shop by attributes" component; links may be null or empty, and every field defaults to
 * null when absent.
 */
data class AttributeData(
    val label: String? = null,
    val subTitle: String? = null,
    val backgroundColor: String? = null,
    val links: List<Link>? = null
) {
    data class Link(
        val displayName: String? = null,
        val comment: String? = null,
        val image: String? = null,
        val url: String? = null
    )
}
