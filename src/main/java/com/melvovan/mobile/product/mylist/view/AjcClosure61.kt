/*
 * Proceeds into getPxf_aroundBody60 and returns its result to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The body takes a primitive Int unboxed from state[1] and returns a primitive float.
        // Conversions.floatObject boxes that float because run must return Any?.
        return Conversions.floatObject(ToastMessageView.getPxf_aroundBody60((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?)))
    }
}
