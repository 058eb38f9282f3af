/*
 * Resumes the isShouldHideKeyBord body of OrderHistoryActivityKT for around advice; the state
 * carries four slots: the activity, a nullable View, a nullable MotionEvent and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.MotionEvent
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryActivityKT$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The boolean answer is boxed so that run can return it as an object.
        return Conversions.booleanObject(OrderHistoryActivityKT.isShouldHideKeyBord_aroundBody24(state[0] as OrderHistoryActivityKT, state[1] as View?, state[2] as MotionEvent?, state[3] as JoinPoint))
    }
}
