/*
 * Reports a failed folder fetch as an ERROR ViewData with the throwable. It posts to the same
 * update-folder response that GetFolderSuccessHandler fills on success.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

private class GetFolderErrorHandler(
    private val viewModel: MyListActionsViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel._updateFolderResponse.postValue(
            ViewData(
                ViewData.Status.ERROR,
                errorBody = throwable
            )
        )
    }
}
