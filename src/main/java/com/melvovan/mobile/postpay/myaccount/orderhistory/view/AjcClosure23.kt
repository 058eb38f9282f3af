/*
 * Resumes the dispatchTouchEvent body of OrderHistoryActivityKT for around advice, taking the
 * activity, a nullable MotionEvent and the JoinPoint from the state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.MotionEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The primitive boolean result is boxed because run must return an object.
        return Conversions.booleanObject(OrderHistoryActivityKT.dispatchTouchEvent_aroundBody22(state[0] as OrderHistoryActivityKT, state[1] as MotionEvent?, state[2] as JoinPoint))
    }
}
