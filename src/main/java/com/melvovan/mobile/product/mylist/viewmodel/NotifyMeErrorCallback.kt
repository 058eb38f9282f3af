/*
 * Reports a failed notify-me request on two view model streams, each carrying the throwable as its
 * error body.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class NotifyMeErrorCallback(private val viewModel: MyListItemsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        this.viewModel._notifyMeTriggeredList.postValue(
            ViewData(status = ViewData.Status.ERROR, errorBody = throwable)
        )
        // Unlike the triggered list, this stream gets SUCCESS status with null data.
        viewModel.notifyMeLiveData.postValue(
            ViewData(status = ViewData.Status.SUCCESS, data = null, errorBody = throwable)
        )
    }
}
