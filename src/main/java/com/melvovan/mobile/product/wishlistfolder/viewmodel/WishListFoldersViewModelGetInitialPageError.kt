/*
 * Callback for a failed first folder-page load; it posts ERROR ViewData carrying the throwable to
 * the view model's folder response.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class WishListFoldersViewModelGetInitialPageError(
    private val viewModel: WishListFoldersViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        this.viewModel.favoriteFoldersResponse.postValue(
            ViewData(
                ViewData.Status.ERROR,
                errorBody = e
            )
        )
    }
}
