/*
 * Passes state slots 0 to 2 to OrderedItemsExpandedAdapter.getPriceColor_aroundBody16 and returns
 * its result as Any?.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original getPriceColor body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure17`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 1 is cast to Int? rather than unboxed through Conversions, so a null slot reaches
        // the body as null and a non-Int slot throws ClassCastException.
        return OrderedItemsExpandedAdapter.getPriceColor_aroundBody16(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as Int?,
        state[2] as JoinPoint?
        )
    }
}
