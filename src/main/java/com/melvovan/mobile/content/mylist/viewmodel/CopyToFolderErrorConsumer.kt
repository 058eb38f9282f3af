/*
 * Reports a failed copy-to-folder request to the view model by posting an ERROR ViewData that
 * carries the throwable.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer

class CopyToFolderErrorConsumer(private val model: MyListItemsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        model._copyToFolderResponse.postValue(ViewData(ViewData.Status.ERROR, null, e))
    }
}
