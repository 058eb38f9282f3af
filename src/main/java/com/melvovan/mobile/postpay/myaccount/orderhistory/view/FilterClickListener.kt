/*
 * Forwards a tap on the filter control to showFilter on the shared search filter view.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

/**
 * 过滤控件点击监听器。
 */
internal class FilterClickListener(private val searchFilterView: SearchFilterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        searchFilterView.showFilter()
    }
}
