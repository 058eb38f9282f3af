/*
 * Mirrors typed search text into the fragment's items view model and starts a search, but only
 * when the text really changes.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: MyListFragment) : TextWatcher {

    override fun onTextChanged(phrase: CharSequence?, start: Int, before: Int, count: Int) {
        val text = phrase?.toString()
        // Comparison ignores case, so typing "Milk" after "milk" neither updates the stored value
        // nor starts a search; null matches null.
        if (!text.equals(
                fragment.myListItemsViewModel.searchByLiveData.value, ignoreCase = true
            )
        ) {
            fragment.myListItemsViewModel.searchByLiveData.value = text
            fragment.triggerSearch(text)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }
}
