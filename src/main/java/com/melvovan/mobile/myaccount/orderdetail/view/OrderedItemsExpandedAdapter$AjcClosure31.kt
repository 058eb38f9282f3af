/*
 * Runs OrderedItemsExpandedAdapter.setQuantity_aroundBody30 on the adapter, a TextView, a
 * ProductJsonModel and the JoinPoint held in its state array.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original setQuantity body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure31`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Uses the inherited state captured at construction; the os argument passed to run is
        // never read.
        val state = state
        OrderedItemsExpandedAdapter.setQuantity_aroundBody30(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as TextView?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // Returns null because the body yields no value.
        return null
    }
}
