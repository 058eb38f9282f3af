/*
 * Turns a received folder list into rows of the activity's folder list view. When the activity's
 * list is empty, the result replaces it and a new adapter is attached. Otherwise the items are
 * appended and the existing adapter is refreshed.
 */
package com.melvovan.mobile.product.wishlist.view

import android.widget.ListView
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.R

/**
 * WishList 폴더 목록 수신 처리 Observer
 */
class FolderListObserver(private val activity: FolderSelectActivityR, private val listView: ListView) : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(activity) {

    override fun onComplete(folders: UgcFavoriteFolders?) {
        try {
            // Only an empty, non-null list starts a fresh build. A null list falls to the else
            // branch, where the ?. calls skip the append.
            if (activity.folderList?.isEmpty() == true) {
                // Null folders or items still produce an empty list, so an adapter is always
                // attached here.
                activity.folderList = folders?.items?.map { activity.SelectFolderItem(it?.name, it?.id) }?.toMutableList() ?: arrayListOf()
                activity.folderSelectAdapter = activity.FolderSelectAdapter(activity, R.layout.select_folder_item, activity.folderList ?: emptyList())
                listView.adapter = activity.folderSelectAdapter
            } else {
                folders?.items?.let { items ->
                    activity.folderList?.addAll(items.map { activity.SelectFolderItem(it?.name, it?.id) })
                    activity.folderSelectAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Failures are logged as non-fatal rather than rethrown.
            AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
        }
    }
}
