/*
 * Mirrors the search box's focus onto the selected state of clSearch, and calls getSearchFocus
 * only when focus is gained.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

/**
 * 搜索框文本焦点变化监听器。
 */
internal class FocusListener(private val searchFilterView: SearchFilterView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        searchFilterView.bind.clSearch.isSelected = hasFocus
        if (hasFocus) {
            searchFilterView.getSearchFocus(hasFocus)
        }
    }
}
