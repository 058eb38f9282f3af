package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * A sub-category shown as a chip or icon over a product list: its name, icon, link and product
 * count. Every field may be null when the API leaves it out.
 */
data class TopCategory(
    val categoryId: Int? = null,
    val displayName: String? = null,
    val iconUrl: String? = null,
    val url: String? = null,
    val count: Int? = null
)
