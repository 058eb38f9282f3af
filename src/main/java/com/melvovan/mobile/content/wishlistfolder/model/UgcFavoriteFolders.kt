/*
 * One page of folders plus a next-page token and reach-max flag.
 */
package com.melvovan.mobile.content.wishlistfolder.model

data class UgcFavoriteFolders(
    val items: List<UgcFavoriteFolder?>? = null,
    val nextPageToken: String? = null,
    val reachMax: Boolean? = null,
    val message: String? =null
)
