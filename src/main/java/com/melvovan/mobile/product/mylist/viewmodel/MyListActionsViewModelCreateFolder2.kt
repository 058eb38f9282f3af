/*
 * This is the error counterpart of the create-folder success callback: the throwable goes into
 * errorBody of an ERROR ViewData, posted to the same create-folder response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda

internal class MyListActionsViewModelCreateFolder2(private val viewModel: MyListActionsViewModel) :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        try {
            viewModel._createFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
        } catch (e: Exception) {
            // Posting failures are only reported, never passed back to the caller.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
