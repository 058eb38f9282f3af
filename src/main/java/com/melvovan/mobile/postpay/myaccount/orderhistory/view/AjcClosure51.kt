/*
 * Resumes the access$setSelectedIndex$p body of OrderHistoryActivityKT for around advice, taking
 * the activity, a boxed int and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Unboxes slot 1 into the primitive int that the setter expects.
        OrderHistoryActivityKT.`access$setSelectedIndex$p_aroundBody50`(state[0] as OrderHistoryActivityKT, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
