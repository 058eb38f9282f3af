package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

/**
 * Posts a failed folder update result carrying the error.
 */
class UpdateFolderErrorCallback(
    private val viewModel: WishListFoldersViewModel
) : Function1<Throwable, Unit> {
    /**
     * Error results carry no data, only the throwable.
     */
    override fun invoke(throwable: Throwable) {
        // postValue allows posting from a background thread.
        viewModel.updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, null, throwable))
    }
}
