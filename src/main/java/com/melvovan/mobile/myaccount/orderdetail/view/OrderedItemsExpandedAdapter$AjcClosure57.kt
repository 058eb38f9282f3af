/*
 * Passes the adapter and JoinPoint from its state to
 * OrderedItemsExpandedAdapter.access$getMContext$p_aroundBody56 and returns the value that
 * accessor body yields.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original synthetic mContext accessor body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure57`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Reads only slots 0 and 1 and returns the accessor's result without changing it.
        return OrderedItemsExpandedAdapter.`access$getMContext$p_aroundBody56`(
            state[0] as OrderedItemsExpandedAdapter?,
        state[1] as JoinPoint?
        )
    }
}
