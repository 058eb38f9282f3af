/*
 * Invokes OrderedItemsExpandedAdapter.onBindViewHolder_aroundBody10 with the adapter, the view
 * holder, the position and the JoinPoint, taken from state slots 0 to 3.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Around closure that runs the original onBindViewHolder body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure11`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes slot 2 into the Int position; the other slots are cast to
        // nullable types, so a null slot is passed on as null.
        OrderedItemsExpandedAdapter.onBindViewHolder_aroundBody10(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            Conversions.intValue(state[2]),
        state[3] as JoinPoint?
        )
        // The body returns nothing, so run yields null to fill its Any? result.
        return null
    }
}
