/*
 * Reports a successful move-to-folder call by posting success ViewData to the view model's
 * _moveToFolderResponse.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class MoveProductToFolderConsumer(private val viewModel: MyListItemsViewModel, private val productId: Int?) : Consumer<ResponseBody> {
    override fun accept(body: ResponseBody?) {
        // The response body is ignored, and only the moved product's id is passed on.
        viewModel._moveToFolderResponse.postValue(ViewData(data = productId, status = ViewData.Status.SUCCESS))
    }
}
