/*
 * Proceeds into show$default_aroundBody40, the six-slot Activity variant.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[2] stays a nullable Int while Conversions.intValue unboxes state[3] to a
        // primitive. state[4] goes through as Any?, and state[5] is the join point.
        ToastMessageView.`show$default_aroundBody40`((state[0] as ToastMessageView?), state[1] as Activity?, state[2] as Int?, Conversions.intValue(state[3]), state[4], (state[5] as JoinPoint?))
        return null
    }
}
