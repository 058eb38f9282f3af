/*
 * Holds a folder id together with a folder request.
 */
package com.melvovan.mobile.content.wishlistfolder.model

data class UpdateFavoriteFolderResponse(val id: String?, val request: FavoriteFolderRequest?)
