/*
 * Runs a search from the keyboard's search action when the box holds text, then calls reset
 * whether or not a search ran.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * 搜索框输入法动作监听器。
 */
internal class EditorActionListener(private val searchFilterView: SearchFilterView) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
            // Empty text skips the search and leaves the searched flag as it was.
            if (!searchFilterView.bind.etSearch.text.isNullOrEmpty()) {
                searchFilterView.searched = true
                searchFilterView.onSearch?.invoke(searchFilterView.bind.etSearch.text.toString())
            }
            searchFilterView.reset()
            true
        }
        else -> false
    }
}
