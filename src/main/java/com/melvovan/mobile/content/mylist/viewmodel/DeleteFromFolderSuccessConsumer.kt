/*
 * Handles a successful delete-from-folder response, posting SUCCESS with the removed product id
 * only when the folder matches the one held in the default folder LiveData.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Folder
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class DeleteFromFolderSuccessConsumer(
    private val model: MyListItemsViewModel,
    private val folderId: String,
    private val productId: Int?
) : Consumer<ResponseBody> {
    override fun accept(body: ResponseBody) {
        // This is null unless that LiveData holds a ViewData whose data is a Folder, and null
        // never equals folderId.
        val currentItemsFolderId = (model._defaultFolderLiveData.value as? ViewData<*, *>)?.run {
            (data as? Folder)?.id
        }

        if (folderId == currentItemsFolderId) {
            model._deleteFromFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, productId))
        } else {
            // Any other folder gets model.unknownId instead.
            model._deleteFromFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, model.unknownId))
        }
    }
}
