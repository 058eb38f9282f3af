/*
 * Stores a loaded item count on the fragment's selected folder and redraws the folder view with
 * it.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity

class MyListFragmentItemsCountObserver(
        private val fragment: MyListFragment, activity: BaseActivity
): BaseAndroidLifecycleObserver<Int, Throwable>(activity) {
    override fun onComplete(count: Int?) {
        with(fragment) {
            // Nothing happens when no folder is selected, and a null count is stored as 0.
            selectedFolder?.let { folder ->
                folder.itemsCount = count ?: 0
                binding.vSelectedFolder.setSelectedFolder(folder)
            }
        }
    }
}
