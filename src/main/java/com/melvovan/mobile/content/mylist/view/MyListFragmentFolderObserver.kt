/*
 * Reacts to a loaded folder by making it the fragment's selected folder and showing it in the
 * selected-folder view. It then requests that folder's favorite items and shows the description. A
 * null result changes nothing.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder

class MyListFragmentFolderObserver internal constructor(
    private val fragment: MyListFragment,
    baseActivity: BaseActivity
) : BaseAndroidLifecycleObserver<Folder?, Throwable>(baseActivity) {

    override fun onComplete(data: Folder?) {
        data?.also { folder ->
            fragment.selectedFolder = folder
            fragment.binding.vSelectedFolder.selectedFolder = folder
            // The adapter is given null before the new request, so the old folder's list is
            // dropped before the new folder's items are fetched.
            fragment.myListItemsAdapter?.updateData(null)
            fragment.myListItemsViewModel.getFavoriteItemsBySelection()
            fragment.showDescription(true)
        }
    }
}
