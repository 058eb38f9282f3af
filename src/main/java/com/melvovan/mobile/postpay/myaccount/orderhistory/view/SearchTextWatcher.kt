/*
 * Keeps the clear icon in step with the search box after each text change; the other two hooks do
 * nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * 搜索框文本变化监听器。
 */
class SearchTextWatcher(private val searchFilterView: SearchFilterView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Empty or null text uses GONE, so the icon takes no layout space.
        searchFilterView.bind.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
