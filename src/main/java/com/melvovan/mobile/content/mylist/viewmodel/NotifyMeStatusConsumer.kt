/*
 * Maps a received NotifyListItem list to NotifyMeUpdate entries and posts them as success ViewData
 * to _notifyMeTriggeredList.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.NotifyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate

import io.reactivex.functions.Consumer

internal class NotifyMeStatusConsumer(private val viewModel: MyListItemsViewModel) : Consumer<ArrayList<NotifyListItem>> {
    override fun accept(items: ArrayList<NotifyListItem>?) {
        // A null list posts nothing, so observers keep their last value.
        items?.let { notifyList ->
            val notifyMeTriggeredList = mutableListOf<NotifyMeUpdate>()
            // A null productId becomes -1 and a null flag counts as false, so (null, null) gives
            // NotifyMeUpdate(-1, false).
            notifyList.forEach { notifyMeTriggeredList.add(NotifyMeUpdate(it.productId ?: -1, it.existStockNotification == true)) }
            viewModel._notifyMeTriggeredList.postValue(ViewData(data = notifyMeTriggeredList, status = ViewData.Status.SUCCESS))
        }
    }
}
