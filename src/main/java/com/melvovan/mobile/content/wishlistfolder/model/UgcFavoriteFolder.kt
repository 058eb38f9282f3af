/*
 * Holds one record with a nested list of Item entries; every property is nullable and defaults to
 * null, so any may be absent.
 */
package com.melvovan.mobile.content.wishlistfolder.model

/**
 * Only name and shareType are var, so only they can change after construction; the generated
 * equals and copy cover all eleven properties.
 */
data class UgcFavoriteFolder(
    val description: String? = null,
    val id: String? = null,
    val isDefault: Boolean? = null,
    val items: List<Item>? = null,
    val itemCount: Int? = null,
    val legacyId: Int? = null,
    var name: String? = null,
    val postedDate: String? = null,
    val shareInMyPage: Int? = null,
    var shareType: Int? = null,
    val storeId: Int? = null
)
