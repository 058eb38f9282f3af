/*
 * When the advice proceeds, hands a LinearLayout and list item from state, plus the adapter and
 * JoinPoint, to setShippedButton_aroundBody40.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.widget.LinearLayout
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.setShippedButton_aroundBody40(state[0] as OrderHistoryListAdapter?, state[1] as LinearLayout?, state[2] as OrderHistoryListItem?, state[3] as JoinPoint?)
        // The call's result is not kept; proceed receives null.
        return null
    }
}
