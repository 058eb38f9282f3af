/*
 * Reports a failed folder deletion by posting an ERROR ViewData, holding the throwable, on the
 * view model's deleteFolderResponse.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status.ERROR

internal class DeleteFolderErrorCallback(
    private val viewModel: WishListFoldersViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.deleteFolderResponse.postValue(ViewData(ERROR, errorBody = e))
    }

}
