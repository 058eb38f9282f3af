/*
 * Replays getItemCount_aroundBody2 for an around advice, passing the adapter and JoinPoint from
 * state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderedItemsExpandedAdapter$AjcClosure3`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        // run must return Any?, so Conversions.intObject boxes the Int count, for example 3
        // becomes an Integer 3.
        return Conversions.intObject(OrderedItemsExpandedAdapter.getItemCount_aroundBody2(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as JoinPoint?
        ))
    }
}
