/*
 * Responds to clicks delivered through DebouncedOnClickListener's onDebouncedClick by calling
 * getOrderDetail on the held fragment. Any exception is reported under "MyAccount" instead of
 * escaping the click handler.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

/**
 * Refresh Button Click Listener
 * @param fragment Order Detail Fragment
 */
class OrderDetailRefreshClickListener(private val fragment: OrderDetailFragmentKT) :
    DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        try {
            fragment.getOrderDetail()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
        }
    }
}
