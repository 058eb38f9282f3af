/*
 * RxJava error handler for moving a wishlist product to another folder: it posts ERROR ViewData
 * with null data and the throwable to moveResultLiveData.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

internal class WishListViewModelMoveProductToFolderErrorConsumer(private val viewModel: WishListViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.moveResultLiveData.postValue(ViewData(ViewData.Status.ERROR, null, e))
    }
}
