/*
 * Callback for a failed next-page load: it posts ERROR ViewData with the throwable to the folder
 * response.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class WishListFoldersViewModelGetNextPageError(
    private val viewModel: WishListFoldersViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        this.viewModel.favoriteFoldersResponse.postValue(
            ViewData(
                ViewData.Status.ERROR,
                errorBody = e
            )
        )
        // Resets the loading flag so the failure does not leave it set.
        this.viewModel.isLoadingNextPage = false
    }
}
