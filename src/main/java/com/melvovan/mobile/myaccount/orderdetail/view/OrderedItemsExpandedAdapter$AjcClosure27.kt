/*
 * Calls OrderedItemsExpandedAdapter.bindProductDetails_aroundBody26 with state slots 0 to 3, which
 * hold the adapter, the view holder, a ProductJsonModel and the JoinPoint.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindProductDetails body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure27`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Reads the state array captured at construction, so the os parameter given to run has no
        // effect on the call.
        val state = state
        OrderedItemsExpandedAdapter.bindProductDetails_aroundBody26(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Nothing is produced by the body, so null is returned.
        return null
    }
}
