/*
 * Handles a successful folder fetch by converting the UgcFavoriteFolder with mapToFolder and
 * posting it as SUCCESS ViewData on the update-folder response, where GetFolderErrorHandler posts
 * failures.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

private class GetFolderSuccessHandler(
    private val viewModel: MyListActionsViewModel
) : (UgcFavoriteFolder) -> Unit {
    override fun invoke(folderResponse: UgcFavoriteFolder) {
        // Observers receive the mapped folder, not the raw response.
        val folder = folderResponse.mapToFolder()

        viewModel._updateFolderResponse.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                folder
            )
        )
    }
}
