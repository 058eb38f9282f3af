/*
 * Proceeds into setTextLines_aroundBody28 with the view from state[0] and the join point from
 * state[2].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The line count sits boxed in state[1], and Conversions.intValue unboxes it to a
        // primitive Int.
        ToastMessageView.setTextLines_aroundBody28((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
