package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

// Lambda to post success state when next page loads successfully
internal class NextPageLoaded(// Parent ViewModel reference
    private val model: WishListViewModel
) : Function1<UgcFavoriteItems, Unit> {
    
    /**
     * Called when next page items are successfully loaded.
     * Posts the new items, stores the next page token and resets loading flag.
     * 
     * @param nextPortion - New items from the loaded page
     */
    override fun invoke(nextPortion: UgcFavoriteItems) {
        // Post success state with loaded items
        model.favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, nextPortion))
        // Store the next page token
        model.updateNextPageToken(nextPortion.nextPageToken)
        // Reset loading flag
        model.isLoadingNextPage = false
    }
}
