/*
 * Posts a SUCCESS ViewData carrying folderId to deleteResultLiveData once a delete call returns a
 * body.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import okhttp3.ResponseBody

internal class DeleteProductFromWishListSuccess(
    private val model: WishListViewModel,
    private val folderId: String
) : Function1<ResponseBody, Unit> {
    /**
     * Only the folderId reaches observers, because the ResponseBody content is never read here.
     */
    override fun invoke(body: ResponseBody) = model.deleteResultLiveData.postValue(
        ViewData(ViewData.Status.SUCCESS, folderId)
    )
}
