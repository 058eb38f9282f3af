/*
 * Resumes the access$getSelectedIndex$p body of OrderHistoryActivityKT for around advice, with the
 * activity and the JoinPoint in the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject boxes the primitive int result for run's object return.
        return Conversions.intObject(OrderHistoryActivityKT.`access$getSelectedIndex$p_aroundBody48`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint))
    }
}
