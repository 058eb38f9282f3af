/*
 * Callback for a successful first folder-page load: it posts the folders as SUCCESS ViewData, then
 * hands their next-page token to the view model. Unlike the next-page callback, it does not touch
 * the loading flag.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

internal class WishListFoldersViewModelGetInitialPageSuccess(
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
    }
}
