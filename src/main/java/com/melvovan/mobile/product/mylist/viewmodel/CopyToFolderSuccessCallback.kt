/*
 * Handles a successful copy-to-folder call by posting a SUCCESS ViewData whose data is true to the
 * view model's copy-to-folder response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import okhttp3.ResponseBody

internal class CopyToFolderSuccessCallback(private val viewModel: MyListItemsViewModel) :
    Function1<ResponseBody, Unit> {
    /**
     * The response body is not read; only the fact of success is reported.
     */
    override fun invoke(response: ResponseBody) {
        viewModel._copyToFolderResponse.postValue(
            ViewData(
                status = ViewData.Status.SUCCESS,
                data = true
            )
        )
    }
}
