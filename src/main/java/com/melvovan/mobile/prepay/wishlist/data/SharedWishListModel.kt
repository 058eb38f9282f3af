/*
 * Holds one page of a shared wish list: its reason code, content, total count and next-page token.
 */
package com.melvovan.mobile.prepay.wishlist.data

data class SharedWishListModel(
    val reasonCode: Int?,
    val content: WishListContent?,
    val totalCount: Int?,
    val nextPageToken: String?
)
