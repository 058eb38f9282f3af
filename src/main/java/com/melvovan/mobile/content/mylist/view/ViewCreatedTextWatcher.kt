/*
 * Copies typed text into the items view model's search value and starts a fragment search when
 * that text changes.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.text.Editable
import android.text.TextWatcher

class ViewCreatedTextWatcher(private val fragment: MyListFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(phrase: CharSequence?, start: Int, before: Int, count: Int) {
        val savedText = fragment.myListItemsViewModel.searchByLiveData.value
        // The comparison ignores case, so changing only letter case neither stores the text nor
        // starts a search, and null equals null.
        if (!phrase?.toString().equals(savedText, true)) {
            fragment.myListItemsViewModel.searchByLiveData.value = phrase?.toString()
            fragment.triggerSearch(phrase?.toString())
        }
    }
}
