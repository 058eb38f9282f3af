/*
 * Reports a successful add-to-folder call by posting a SUCCESS ViewData to the model's
 * adddResultLiveData.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import okhttp3.ResponseBody

internal class AddProductToFolderSuccess(
    private val model: WishListViewModel,
    private val folderId: String
) : Function1<ResponseBody, Unit> {
    /**
     * The response body is not read, so observers receive only the folderId captured at
     * construction.
     */
    override fun invoke(body: ResponseBody) = model.adddResultLiveData.postValue(
        ViewData(ViewData.Status.SUCCESS, folderId)
    )
}
