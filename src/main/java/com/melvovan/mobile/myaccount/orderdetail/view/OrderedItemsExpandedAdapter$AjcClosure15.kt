/*
 * Calls OrderedItemsExpandedAdapter.bindPrice_aroundBody14 with the four state slots, which hold
 * the adapter, the view holder, a ProductJsonModel and the JoinPoint.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindPrice body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure15`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Uses the state array captured when the closure was built, not the os parameter that run
        // receives.
        val state = state
        OrderedItemsExpandedAdapter.bindPrice_aroundBody14(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Nothing comes back from bindPrice_aroundBody14, so null is returned.
        return null
    }
}
