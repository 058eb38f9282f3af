package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

// Lambda to post success state when favorite items load
internal class FavoriteItemsLoaded(// Parent ViewModel reference
    private val model: WishListViewModel
) : Function1<UgcFavoriteItems, Unit> {
    
    /**
     * Called when favorite items are successfully loaded.
     * 
     * @param favoriteItems - Loaded favorite items
     */
    override fun invoke(favoriteItems: UgcFavoriteItems) {
        // Post success state with loaded items
        model.favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, favoriteItems))
    }
}
