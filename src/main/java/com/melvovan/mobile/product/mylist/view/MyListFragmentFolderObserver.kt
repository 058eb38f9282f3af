/*
 * Handles a finished folder load: it makes that folder the fragment's selection, resets its item
 * list, requests the folder's favorite items and shows the description.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder

class MyListFragmentFolderObserver(
        private val fragment: MyListFragment, activity: BaseActivity
): BaseAndroidLifecycleObserver<Folder, Throwable>(activity) {
    override fun onComplete(folder: Folder?) {
        // A null folder leaves the current selection and list untouched.
        folder ?: return
        with(fragment) {
            selectedFolder = folder
            binding.vSelectedFolder.setSelectedFolder(folder)
            // Reset before the new request, because the items observer appends to this adapter
            // instead of replacing its data.
            myListItemsAdapter?.updateData(null)
            myListItemsViewModel.getFavoriteItemsBySelection()
            showDescription(true)
        }
    }
}
