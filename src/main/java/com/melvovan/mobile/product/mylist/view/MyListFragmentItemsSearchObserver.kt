/*
 * Shows finished search results: if the search box is empty by then, triggerSearch is called with
 * null; otherwise the list switches to the search adapter and is refilled.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.MyListItem

class MyListFragmentItemsSearchObserver(
        private val fragment: MyListFragment, activity: BaseActivity
): BaseAndroidLifecycleObserver<List<MyListItem>, Throwable>(activity) {
    override fun onComplete(items: List<MyListItem>?) = with(fragment) {
        // The text is read on completion, so results that arrive after the box was cleared are not
        // shown.
        if (binding.etSearch.text.isNullOrEmpty()) {
            triggerSearch(null)
        } else {
            // Reset before appending, so results from an earlier query are not left in the list.
            searchAdapter?.updateData(null)
            binding.rvItems.adapter = searchAdapter
            if (items != null) searchAdapter?.appendData(items)
            checkEmptyState()
        }
    }
}
