/*
 * Passes a stored LinearLayout and list item, together with the adapter and JoinPoint, to
 * addAlertView_aroundBody26 when the advice proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.widget.LinearLayout
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.addAlertView_aroundBody26(state[0] as OrderHistoryListAdapter?, state[1] as LinearLayout?, state[2] as OrderHistoryListItem?, state[3] as JoinPoint?)
        // The body returns no value, so run returns null.
        return null
    }
}
