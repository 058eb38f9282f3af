/*
 * Forwards each observed sort choice, null included, straight to the fragment's setSortItem.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import androidx.lifecycle.Observer
import com.melvovan.mobile.content.mylist.model.SortItem

internal class SortItemObserver(private val fragment: MyListFragment) : Observer<SortItem?> {
    override fun onChanged(item: SortItem?) { fragment.setSortItem(item) }
}
