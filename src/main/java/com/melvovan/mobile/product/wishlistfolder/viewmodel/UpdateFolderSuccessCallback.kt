/*
 * Reports a finished folder update by posting a success ViewData to the view model's
 * updateFolderResponse, rebuilding the result from the folder id and the request that was sent
 * rather than from the server reply.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse

import okhttp3.ResponseBody

/**
 * Posts a successful folder update result for the given folder id.
 */
class UpdateFolderSuccessCallback(
    private val viewModel: WishListFoldersViewModel,
    private val id: String,
    private val favoriteFolderRequest: FavoriteFolderRequest
) : Function1<ResponseBody, Unit> {
    /**
     * The response body is never read, so the posted result reflects only what was requested.
     */
    override fun invoke(responseBody: ResponseBody) {
        viewModel.updateFolderResponse.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                UpdateFavoriteFolderResponse(id, favoriteFolderRequest)
            )
        )
    }
}
