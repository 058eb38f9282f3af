/*
 * Marks a successful folder deletion with a SUCCESS ViewData on deleteFolderResponse.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status.SUCCESS
import okhttp3.ResponseBody

internal class DeleteFolderSuccessCallback(
    private val viewModel: WishListFoldersViewModel,
    private val id: String
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        // The response body goes unused; the payload is the id given at construction.
        viewModel.deleteFolderResponse.postValue(ViewData(SUCCESS, id))
    }

}
