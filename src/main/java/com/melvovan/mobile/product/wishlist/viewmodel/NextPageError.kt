package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

// Lambda to post error state when next page loading fails
internal class NextPageError(// Parent ViewModel reference
    private val model: WishListViewModel
) : Function1<Throwable, Unit> {
    
    /**
     * Called when loading the next page fails.
     * Posts error state and resets the loading flag.
     * 
     * @param error - Error that occurred during loading
     */
    override fun invoke(error: Throwable) {
        // Post error state with exception
        model.favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
        // Reset loading flag
        model.isLoadingNextPage = false
    }
}
