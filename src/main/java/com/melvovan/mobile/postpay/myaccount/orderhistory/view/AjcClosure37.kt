/*
 * Resumes the access$getSearchAndFilterActive$p body of OrderHistoryActivityKT for around advice,
 * with the activity and the JoinPoint in the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The boolean that is read back is boxed for run's object return.
        return Conversions.booleanObject(OrderHistoryActivityKT.`access$getSearchAndFilterActive$p_aroundBody36`(state[0] as OrderHistoryActivityKT, state[1] as JoinPoint))
    }
}
