/*
 * Calls OrderedItemsExpandedAdapter.setTextColorForCancelStatus_aroundBody36 with the adapter, a
 * TextView and the JoinPoint from its three-slot state array.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original setTextColorForCancelStatus body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure37`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Only slots 0 to 2 are read, so any further entries in the array are ignored.
        OrderedItemsExpandedAdapter.setTextColorForCancelStatus_aroundBody36(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as TextView?,
        state[2] as JoinPoint?
        )
        // null is returned because the body yields nothing.
        return null
    }
}
