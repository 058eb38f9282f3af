/*
 * Replays OrderedItemsViewHolder.setRoot_aroundBody2 for an around advice, passing the holder, the
 * new View and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure3`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        OrderedItemsExpandedAdapter.OrderedItemsViewHolder.setRoot_aroundBody2(
            obj[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            obj[1] as View?,
            obj[2] as JoinPoint?
        )
        // The setter is called only for its effect, so run always returns null.
        return null
    }
}
