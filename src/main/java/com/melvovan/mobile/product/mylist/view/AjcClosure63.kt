/*
 * Proceeds into getPxf_aroundBody62, unboxing the Int argument in state[1] with
 * Conversions.intValue.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.floatObject boxes the float result so it fits run's Any? return type.
        return Conversions.floatObject(ToastMessageView.getPxf_aroundBody62((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?)))
    }
}
