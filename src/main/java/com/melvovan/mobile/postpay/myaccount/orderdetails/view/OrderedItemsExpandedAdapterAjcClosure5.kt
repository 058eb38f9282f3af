/*
 * Replays onBindViewHolder_aroundBody4 for an around advice. The adapter, OrderedItemsViewHolder,
 * boxed Int and JoinPoint are read from state slots 0 through 3.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderedItemsExpandedAdapter$AjcClosure5`(objects: Array<Any?>) : AroundClosure(objects) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        // Slot 2 holds the Int argument boxed, and Conversions.intValue unboxes it before the
        // call.
        OrderedItemsExpandedAdapter.onBindViewHolder_aroundBody4(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            Conversions.intValue(obj[2]),
            obj[3] as JoinPoint?)
        // The target is called only for its effect, so run always returns null.
        return null
    }
}
