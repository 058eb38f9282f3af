package com.melvovan.mobile.content.mylist.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.content.mylist.model.SortItem

/**
 * A null item is stored as is, which clears the current sort.
 */
internal class SortItemObserver(private val fragment: MyListFragment) : Observer<SortItem> {
    override fun onChanged(item: SortItem?) { fragment.sortItem = item }
}
