/*
 * Reports a failed folder-visibility update by posting an ERROR ViewData carrying the throwable to
 * the view model's response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

/**
 * Being a (Throwable) -> Unit, an instance can be passed directly as an error callback.
 */
internal class UpdateFolderVisibilityErrorHandler(private val model: MyListActionsViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model._updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
    }
}
