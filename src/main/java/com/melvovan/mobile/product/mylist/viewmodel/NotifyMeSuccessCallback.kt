/*
 * Handles a successful notify-me request for one product by posting a one-item update list and the
 * product's matching favorite item to the view model.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import okhttp3.ResponseBody

internal class NotifyMeSuccessCallback(
    private val viewModel: MyListItemsViewModel,
    private val productId: Int?
) : Function1<ResponseBody, Unit> {
    override fun invoke(it: ResponseBody) {
        // The list always holds a single NotifyMeUpdate for this productId with willNotify set to
        // true.
        this.viewModel._notifyMeTriggeredList.postValue(
            ViewData(
                status = ViewData.Status.SUCCESS,
                data = listOf(NotifyMeUpdate(productId = productId, willNotify = true))
            )
        )
        // The lookup yields null if favoriteItems has no value or data, but first throws
        // NoSuchElementException when no item's id equals productId.
        viewModel.notifyMeLiveData.postValue(
            ViewData(
                status = ViewData.Status.SUCCESS,
                data = viewModel.favoriteItems.value?.data?.first { it.id == productId })
        )
    }
}
