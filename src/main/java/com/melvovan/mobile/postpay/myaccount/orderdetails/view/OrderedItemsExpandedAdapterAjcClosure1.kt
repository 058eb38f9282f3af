/*
 * Unpacks the saved state array and replays
 * OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody0 for an AspectJ around advice,
 * returning that call's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderedItemsExpandedAdapter$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        // The state slots are fixed: the adapter, the ViewGroup, the boxed Int that
        // Conversions.intValue unboxes, then the JoinPoint.
        return OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody0(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as ViewGroup?,
            Conversions.intValue(obj[2]),
            obj[3] as JoinPoint?)
    }
}
