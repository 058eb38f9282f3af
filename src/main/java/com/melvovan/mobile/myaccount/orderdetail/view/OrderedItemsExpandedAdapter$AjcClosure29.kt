/*
 * Unpacks a TextView, a ProductJsonModel, the adapter and the JoinPoint from its state and invokes
 * OrderedItemsExpandedAdapter.setQuantity_aroundBody28 with them.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original setQuantity body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure29`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 1 is the TextView that the body writes to, and slot 2 is the product model it reads
        // from, taking the parameter names as they stand.
        OrderedItemsExpandedAdapter.setQuantity_aroundBody28(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as TextView?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Returns null since setQuantity_aroundBody28 has no result.
        return null
    }
}
