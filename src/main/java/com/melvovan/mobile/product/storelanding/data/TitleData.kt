package com.melvovan.mobile.product.storelanding.data

/**
 * The store title component: store name, slogan and the quick links under it; every field
 * defaults to null when absent.
 */
data class TitleData(
    val storeName: String? = null,
    val slogan: String? = null,
    val backgroundColor: String? = null,
    val links: List<Link>? = null
) {
    data class Link(
        val displayName: String? = null,
        val url: String? = null
    )
}
