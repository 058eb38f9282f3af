/*
 * Passes its four state slots to OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody2 and
 * returns whatever that call creates.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the original onCreateViewHolder body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure3`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 2 is the view type, unboxed to Int by Conversions.intValue; slot 1 is the parent
        // ViewGroup and slot 3 the JoinPoint.
        return OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody2(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ViewGroup?,
            Conversions.intValue(state[2]),
        state[3] as JoinPoint?
        )
    }
}
