/*
 * Root of the category tree: a nullable list of ShopByL2Category entries.
 */
package com.melvovan.mobile.product.home.models.data

data class ShopByCategory(
    val l2Categories: List<ShopByL2Category>? = null
) {
}
