/*
 * Replays OrderedItemsExpandedAdapter.setTextColorForCancelStatus_aroundBody38 using the adapter,
 * a TextView and the JoinPoint held in this AroundClosure's state.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original setTextColorForCancelStatus body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure39`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // The casts are nullable, so a null TextView slot is passed on as null rather than failing
        // here.
        OrderedItemsExpandedAdapter.setTextColorForCancelStatus_aroundBody38(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as TextView?,
        state[2] as JoinPoint?
        )
        // Returns null since the body has no value.
        return null
    }
}
