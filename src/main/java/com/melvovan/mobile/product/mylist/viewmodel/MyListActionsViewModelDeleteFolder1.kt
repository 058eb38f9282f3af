/*
 * Handles a successful folder deletion by posting a SUCCESS ViewData that carries true to the view
 * model's delete-folder response.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

internal class MyListActionsViewModelDeleteFolder1(private val viewModel: MyListActionsViewModel) :
    Lambda<Unit>(1), Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {
        try {
            // The response body is ignored; success is signalled only by this callback running.
            viewModel._deleteFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, data = true))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
