/*
 * Handles the first page of favorite folders. It posts the item count, then the page as SUCCESS
 * ViewData, then passes the next-page token to the view model.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

private class GetInitialPageSuccessHandler(
    private val viewModel: MyListActionsViewModel
) : (UgcFavoriteFolders?) -> Unit {
    override fun invoke(favoriteFolders: UgcFavoriteFolders?) {
        // A null response or item list posts null here, not zero.
        viewModel._foldersCount.postValue(favoriteFolders?.items?.size)
        viewModel._favoriteFoldersResponse.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                favoriteFolders
            )
        )
        // A missing response or token is passed on as null.
        viewModel.updateNextPageToken(favoriteFolders?.nextPageToken)
    }
}
