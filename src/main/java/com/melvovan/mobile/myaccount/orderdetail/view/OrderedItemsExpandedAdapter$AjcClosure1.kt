/*
 * Unpacks this AroundClosure's four-slot state array and passes the slots to
 * OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody0, returning that call's result
 * unchanged.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the original onCreateViewHolder body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure1`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Reads the inherited state array given to the constructor; the os argument passed to run
        // is never read.
        val state = state
        // The slots hold, in order, the adapter, the parent ViewGroup, the view type (unboxed by
        // Conversions.intValue) and the JoinPoint.
        return OrderedItemsExpandedAdapter.onCreateViewHolder_aroundBody0(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ViewGroup?,
            Conversions.intValue(state[2]),
        state[3] as JoinPoint?
        )
    }
}
