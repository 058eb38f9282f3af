/*
 * RxJava success handler for moving a wishlist product: it posts SUCCESS ViewData to
 * moveResultLiveData whose data is the source folder id, not the response body.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class WishListViewModelMoveProductToFolderSuccessConsumer(private val viewModel: WishListViewModel, private val srcFolderId: String) : Consumer<ResponseBody> {
    override fun accept(body: ResponseBody) {
        viewModel.moveResultLiveData.postValue(ViewData(ViewData.Status.SUCCESS, srcFolderId))
    }
}
