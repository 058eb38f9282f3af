/*
 * Resets the fragment's search view when the observed search text becomes null; non-null text is
 * ignored.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.lifecycle.Observer

internal class SearchTextObserver(
    private val fragment: MyListFragment
) : Observer<String?> {
    override fun onChanged(it: String?) {
        if (it == null) {
            fragment.resetSearchView()
        }
    }
}
