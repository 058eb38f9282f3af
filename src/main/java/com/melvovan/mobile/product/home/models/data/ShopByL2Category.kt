/*
 * Second level of the category tree, with its own link, image and label plus nested
 * ShopByL3Category children, all nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class ShopByL2Category(
    val displayName: String? = null,
    val eventTargetId: String? = null,
    val imageUrl: String? = null,
    val l3Categories: List<ShopByL3Category>? = null,
    val link: String? = null,
    val viewAllLabel: String? = null
) {
}
