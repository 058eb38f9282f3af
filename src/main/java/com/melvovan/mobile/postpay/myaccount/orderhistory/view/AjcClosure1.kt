/*
 * Lets AspectJ around advice proceed into OrderHistoryActivityKT's onCreate body, replaying the
 * activity, Bundle and JoinPoint held in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryActivityKT$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryActivityKT.onCreate_aroundBody0(state[0] as OrderHistoryActivityKT, state[1] as Bundle?, state[2] as JoinPoint)
        // The body returns nothing, so null is handed back to the advice.
        return null
    }
}
