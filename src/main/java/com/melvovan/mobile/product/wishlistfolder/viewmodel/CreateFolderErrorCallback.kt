/*
 * Turns a failed folder creation into an ERROR ViewData, holding the throwable as errorBody,
 * posted on the view model's createFolderResponse.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status.ERROR

internal class CreateFolderErrorCallback(
    private val viewModel: WishListFoldersViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.createFolderResponse.postValue(ViewData(ERROR, errorBody = e))
    }

}
