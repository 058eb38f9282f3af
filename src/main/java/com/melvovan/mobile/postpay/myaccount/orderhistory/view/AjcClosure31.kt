/*
 * Resumes the onCreateOptionsMenu body of OrderHistoryActivityKT for around advice, with the
 * activity, a nullable Menu and the JoinPoint in the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Boxes the body's boolean so that run can return it as an object.
        return Conversions.booleanObject(OrderHistoryActivityKT.onCreateOptionsMenu_aroundBody30(state[0] as OrderHistoryActivityKT, state[1] as Menu?, state[2] as JoinPoint))
    }
}
