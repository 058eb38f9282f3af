/*
 * Carries a nullable folder count, folder id and quick-action flag, each defaulting to null.
 */
package com.melvovan.mobile.product.pdp.model

data class QuickActionForWishlist(
    val foldersCount: Int? = null,
    val folderId: String? = null,
    val quickAction: Boolean? = null,
)
