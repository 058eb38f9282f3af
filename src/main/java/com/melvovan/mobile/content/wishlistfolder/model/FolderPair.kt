/*
 * Pairs a favourite folder with its mutable checked selection state.
 */
package com.melvovan.mobile.content.wishlistfolder.model

data class FolderPair(val ugcFavoriteFolder: UgcFavoriteFolder, var checked: Boolean)
