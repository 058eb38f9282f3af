/*
 * Posts an ERROR ViewData holding the Throwable to deleteResultLiveData when deleting a product
 * fails, and postValue lets a background thread call it.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class DeleteProductFromWishListError(
    private val model: WishListViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = model.deleteResultLiveData.postValue(
        ViewData(ViewData.Status.ERROR, errorBody = e)
    )
}
