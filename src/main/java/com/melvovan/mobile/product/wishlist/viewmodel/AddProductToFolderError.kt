/*
 * Reports a failed add-to-folder call by posting an ERROR ViewData that carries the Throwable to
 * the model's adddResultLiveData.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class AddProductToFolderError(
    private val model: WishListViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = model.adddResultLiveData.postValue(
        ViewData(ViewData.Status.ERROR, errorBody = e)
    )
}
