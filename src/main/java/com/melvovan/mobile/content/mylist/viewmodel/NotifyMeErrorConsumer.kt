/*
 * Posts a notify-me failure as an ERROR ViewData carrying the throwable on the same live data that
 * the success consumer updates.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import io.reactivex.functions.Consumer

/**
 * Handle error in notify me click
 */
internal class NotifyMeErrorConsumer(private val model: MyListItemsViewModel,
                                     private val productId: Int?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        model._notifyMeTriggeredList.postValue(ViewData(Status.ERROR, errorBody = t))
    }

}
