/*
 * Posts any throwable from adding a list to the cart as an ERROR ViewData on the view model's
 * add-list event.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import io.reactivex.functions.Consumer

/**
 * Error handling for #AddListToCartConsumer
 */
internal class AddListToCartErrorConsumer(private val model: MyListItemsViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        model._addListEvent.postValue(ViewData(status = Status.ERROR, errorBody = t))
    }
}
