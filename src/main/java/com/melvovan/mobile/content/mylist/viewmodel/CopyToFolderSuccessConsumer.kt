/*
 * Reports a finished copy-to-folder request by posting SUCCESS with true; the response body's
 * contents are never read.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class CopyToFolderSuccessConsumer(private val model: MyListItemsViewModel) : Consumer<ResponseBody> {
    override fun accept(body: ResponseBody) {
        // postValue lets this run off the main thread.
        model._copyToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, true))
    }
}
