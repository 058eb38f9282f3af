/*
 * Replays OrderedItemsExpandedAdapter.bindProductDetails_aroundBody24 from the adapter, the view
 * holder, a ProductJsonModel and the JoinPoint stored in this AroundClosure's state array.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindProductDetails body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure25`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Every cast targets a nullable type, so null slots reach the body unchanged; an array
        // shorter than four slots throws an index exception.
        OrderedItemsExpandedAdapter.bindProductDetails_aroundBody24(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // run yields null because the body returns nothing.
        return null
    }
}
