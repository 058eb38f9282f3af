/*
 * When the search box holds text, a tap calls getSearchFocus, sets searched and passes that text
 * to the optional onSearch callback; empty text does nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

/**
 * 搜索控件点击监听器。
 */
internal class SearchClickListener(private val searchFilterView: SearchFilterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (searchFilterView.bind.etSearch.text.isNullOrEmpty()) return
        searchFilterView.getSearchFocus()
        searchFilterView.searched = true
        searchFilterView.onSearch?.invoke(searchFilterView.bind.etSearch.text.toString())
    }
}
