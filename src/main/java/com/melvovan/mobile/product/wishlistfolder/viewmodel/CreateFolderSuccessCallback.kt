/*
 * Publishes a created folder as a SUCCESS ViewData on createFolderResponse, the stream the
 * matching error callback also posts to.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status.SUCCESS
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

internal class CreateFolderSuccessCallback(
    private val viewModel: WishListFoldersViewModel
) : (UgcFavoriteFolder) -> Unit {

    override fun invoke(folder: UgcFavoriteFolder) {
        // The folder object itself is the payload.
        viewModel.createFolderResponse.postValue(ViewData(SUCCESS, folder))
    }

}
