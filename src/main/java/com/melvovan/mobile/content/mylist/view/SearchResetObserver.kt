/*
 * Resets the fragment's search view when the observed query becomes null; non-null values are
 * ignored.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import androidx.lifecycle.Observer

internal class SearchResetObserver(private val fragment: MyListFragment) : Observer<String?> {
    override fun onChanged(s: String?) {
        if (s == null) fragment.resetSearchView()
    }
}
