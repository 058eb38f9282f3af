/*
 * Handles a newly created folder by wrapping it in a SUCCESS ViewData and posting it to the view
 * model's create-folder response, so observers receive the folder object itself.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import kotlin.jvm.internal.Lambda

internal class MyListActionsViewModelCreateFolder1(private val viewModel: MyListActionsViewModel) :
    Lambda<Unit>(1), Function1<UgcFavoriteFolder, Unit> {
    override fun invoke(folder: UgcFavoriteFolder) {
        try {
            viewModel._createFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, data = folder))
        } catch (e: Exception) {
            // A failure while posting is reported here and not rethrown, so the caller that
            // invokes this callback never sees it.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
