/*
 * Leaf category entry; count is held as a nullable String, not a number.
 */
package com.melvovan.mobile.product.home.models.data

data class ShopByL3Category(
    val count: String? = null,
    val displayName: String? = null,
    val eventTargetId: String? = null,
    val link: String? = null
) {
}
