/*
 * Forwards each observed sort item, including null, straight to the fragment's setSortItem.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.content.mylist.model.SortItem

internal class SortItemObserver(
    private val fragment: MyListFragment
) : Observer<SortItem?> {
    override fun onChanged(it: SortItem?) {
        fragment.setSortItem(it)
    }
}
