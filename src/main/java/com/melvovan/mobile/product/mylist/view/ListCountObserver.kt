/*
 * Flags both adapters as single-list whenever the observed list count is one.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.lifecycle.Observer

internal class ListCountObserver(
    private val fragment: MyListFragment
) : Observer<Int?> {
    override fun onChanged(it: Int?) {
        // A null count is taken as one.
        fragment.myListItemsAdapter?.isOnlyOneList =
            (it ?: 1) == 1
        fragment.searchAdapter?.isOnlyOneList = (it ?: 1) == 1
    }
}
