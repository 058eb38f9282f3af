/*
 * Folder record where only name is mutable; every field defaults to null.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class UgcFavoriteFolder(
    val id: String? = null,
    var name: String? = null,
    val postedDate: String? = null
)
