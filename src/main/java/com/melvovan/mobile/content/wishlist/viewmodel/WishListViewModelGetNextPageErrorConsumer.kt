/*
 * RxJava error handler for loading the next wishlist page: it wraps the throwable in ERROR
 * ViewData with null data, publishes it on favoriteItems, then resets isLoadingNextPage to false.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

/**
 * 回傳錯誤後，已 post 到 livedata 並修改查詢中的狀態
 */
internal class WishListViewModelGetNextPageErrorConsumer(private val viewModel: WishListViewModel, private val folderId: String) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, e))
        viewModel.isLoadingNextPage = false
    }
}
