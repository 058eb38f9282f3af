/*
 * Turns a failed copy-to-folder call into an ERROR ViewData carrying the throwable, posted to the
 * view model's copy-to-folder response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class CopyToFolderErrorCallback(private val viewModel: MyListItemsViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel._copyToFolderResponse.postValue(
            ViewData(
                status = ViewData.Status.ERROR,
                errorBody = error
            )
        )
    }
}
