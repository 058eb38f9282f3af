/*
 * On a tap, empties the search box, clears the searched flag, then calls reset and the optional
 * switchToNormal callback.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

/**
 * 清除控件点击监听器。
 */
internal class ClearClickListener(private val searchFilterView: SearchFilterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        searchFilterView.bind.etSearch.setText(null)
        searchFilterView.searched = false
        searchFilterView.reset()
        searchFilterView.switchToNormal?.invoke()
    }
}
