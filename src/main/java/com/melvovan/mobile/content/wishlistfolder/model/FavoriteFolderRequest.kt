package com.melvovan.mobile.content.wishlistfolder.model

/**
 * Body of the create/update folder calls: the folder's text, the products to put in it, its place
 * in the list and whether it is shared (shareType 1 = public, 0 = private). Every field may be
 * null and is then left out of the request.
 */
data class FavoriteFolderRequest(
    val description: String? = null,
    val productIds: List<Int>? = null,
    val name: String? = null,
    val sortOrder: Int? = null,
    val shareType: Int? = null,
    val isDefault: Boolean? = null
)
