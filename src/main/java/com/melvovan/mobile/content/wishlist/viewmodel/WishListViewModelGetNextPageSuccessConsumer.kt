/*
 * RxJava success handler for loading the next wishlist page: it publishes the fetched
 * UgcFavoriteItems as SUCCESS ViewData on favoriteItems, passes their nextPageToken to
 * updateNextPageToken, and only then resets isLoadingNextPage to false.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems

import io.reactivex.functions.Consumer

/**
 * 獲得資料後，已 post 到 livedata 並修改查詢中的狀態
 */
internal class WishListViewModelGetNextPageSuccessConsumer(private val viewModel: WishListViewModel, private val folderId: String) : Consumer<UgcFavoriteItems> {
    override fun accept(items: UgcFavoriteItems) {
        viewModel.favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, items))

        viewModel.updateNextPageToken(items.nextPageToken)
        viewModel.isLoadingNextPage = false
    }
}
