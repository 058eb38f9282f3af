/*
 * Pushes an observed list count into both adapters, flagging whether only one list exists.
 */
package com.melvovan.mobile.content.mylist.view

import androidx.lifecycle.Observer

internal class ItemsOnlyOneListObserver(private val fragment: MyListFragment) : Observer<Int> {
    override fun onChanged(integer: Int?) {
        // A null count is treated as one list; a count of 3 gives false.
        fragment.myListItemsAdapter?.onlyOneList = integer ?: 1 == 1
        fragment.searchAdapter?.onlyOneList = integer ?: 1 == 1
    }
}
