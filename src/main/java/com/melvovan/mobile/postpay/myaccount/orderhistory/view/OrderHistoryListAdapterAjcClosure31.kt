/*
 * Invokes setModifiedButton_aroundBody30 with the stored adapter, list item and a char, returning
 * whatever that call returns.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.charValue turns the boxed Character kept in slot 2 back into the char
        // argument the target expects.
        return OrderHistoryListAdapter.setModifiedButton_aroundBody30(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, Conversions.charValue(state[2]), state[3] as JoinPoint?)
    }
}
