/*
 * Posts an ERROR ViewData holding the thrown error to the view model's delete-from-folder response
 * when a delete fails.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class DeleteFromFolderErrorHandler(private val viewModel: MyListItemsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel._deleteFromFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = throwable))
    }
}
