/*
 * Describes a category by id, names, primary mark and level; every field defaults to null.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class L1Category(
    val categoryId: Int? = null,
    val displayName: String? = null,
    val isPrimary: Boolean? = null,
    val level: Int? = null,
    val urlName: String? = null
)
