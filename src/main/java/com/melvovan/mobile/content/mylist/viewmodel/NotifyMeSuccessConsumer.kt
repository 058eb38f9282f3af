package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

/**
 * Handles a successful notify me request triggered by the user on a list item
 */
internal class NotifyMeSuccessConsumer(private val model: MyListItemsViewModel,
                                       private val productId: Int?) : Consumer<ResponseBody> {
    /**
     * The response body is ignored; success alone marks this product as notified.
     */
    override fun accept(t: ResponseBody) {
        // A one-element list is posted, so observers update just this product, whose id may be
        // null.
        model._notifyMeTriggeredList.postValue(ViewData(Status.SUCCESS, listOf(
            NotifyMeUpdate(productId, true))))
    }

}
