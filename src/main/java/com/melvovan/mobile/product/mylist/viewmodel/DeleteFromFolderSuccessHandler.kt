/*
 * Turns a successful delete-from-folder response into a SUCCESS ViewData on the view model and
 * ignores the response body.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import okhttp3.ResponseBody

internal class DeleteFromFolderSuccessHandler(private val folderId: String,
                                              private val viewModel: MyListItemsViewModel,
                                              private val productId: Int?
) : Function1<ResponseBody, Unit> {


    override fun invoke(response: ResponseBody) {
        // The real productId is reported only for the default folder; if the default folder has
        // not loaded, the comparison with null fails and unknownId is posted.
        if (folderId == viewModel._defaultFolderLiveData.value?.data?.id) {
            viewModel._deleteFromFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, productId))
        } else {
            viewModel._deleteFromFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, viewModel.unknownId))
        }
    }
}
