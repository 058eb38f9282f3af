/*
 * Appends a loaded batch of list items to the fragment's items adapter, then has the fragment
 * recheck its empty state.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.MyListItem

class MyListFragmentItemsObserver(
        private val fragment: MyListFragment, activity: BaseActivity
): BaseAndroidLifecycleObserver<List<MyListItem>, Throwable>(activity) {
    override fun onComplete(items: List<MyListItem>?) = with(fragment) {
        if (items != null) myListItemsAdapter?.appendData(items)
        // Runs for a null result too, so the empty state is still refreshed.
        checkEmptyState()
    }
}
