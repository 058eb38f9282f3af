/*
 * Proceeds into getBinding_aroundBody2 with the view and join point from state, then passes its
 * returned value back to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ToastMessageView.getBinding_aroundBody2((state[0] as ToastMessageView?), (state[1] as JoinPoint?))
    }
}
