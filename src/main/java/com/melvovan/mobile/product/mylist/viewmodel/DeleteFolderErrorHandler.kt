/*
 * Reports a failed folder deletion by posting an ERROR ViewData, carrying the thrown exception and
 * no data, to the view model's delete-folder response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

private class DeleteFolderErrorHandler(
    private val viewModel: MyListActionsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel._deleteFolderResponse.postValue(
            ViewData(
                ViewData.Status.ERROR,
                errorBody = throwable
            )
        )
    }
}
