package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

// Lambda to post error state when favorites load fails
internal class FavoriteItemsError(// Parent ViewModel reference
    private val model: WishListViewModel
) : Function1<Throwable, Unit> {
    
    /**
     * Called when loading favorites fails.
     * 
     * @param error - Error that occurred during loading
     */
    override fun invoke(error: Throwable) {
        // Post error state with exception
        model.favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
    }
}
