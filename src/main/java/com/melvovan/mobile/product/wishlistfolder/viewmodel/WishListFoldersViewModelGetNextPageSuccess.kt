/*
 * Callback for a successful next-page load: it posts the page as SUCCESS ViewData and records its
 * next-page token.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

internal class WishListFoldersViewModelGetNextPageSuccess(
    private val viewModel: WishListFoldersViewModel
) : (UgcFavoriteFolders) -> Unit {
    override fun invoke(folders: UgcFavoriteFolders) {
        this.viewModel.favoriteFoldersResponse.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                folders
            )
        )
        this.viewModel.updateNextPageToken(folders.nextPageToken)
        // The loading flag is cleared only after the token has been updated.
        this.viewModel.isLoadingNextPage = false
    }
}
