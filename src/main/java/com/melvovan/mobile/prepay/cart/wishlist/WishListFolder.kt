/*
 * Holds one wish-list folder's id, its name and a mutable checked flag.
 */
package com.melvovan.mobile.prepay.cart.wishlist

data class WishListFolder(
    val folderId: String,
    val folderName: String,
    var isChecked: Boolean,
)
