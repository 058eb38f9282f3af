/*
 * Holds the product ID, brand name, display name and image URL for one added product.
 */
package com.melvovan.mobile.product.pdp.viewmodel

data class AddedProductUiItem(
    val productId: String,
    val brandName: String,
    val displayName: String,
    val imageUrl: String
)
