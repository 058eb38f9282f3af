/*
 * Proceeds into setMessage_aroundBody22 for the integer form of setMessage, reading the view, the
 * message Int and the join point from state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes state[1], and the other two slots are plain casts.
        ToastMessageView.setMessage_aroundBody22((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
