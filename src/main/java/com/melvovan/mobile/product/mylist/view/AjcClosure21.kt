/*
 * Proceeds into setMessage_aroundBody20 with an integer message argument and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[1] holds the Int boxed as an object, so Conversions.intValue turns it back into
        // the primitive the body takes.
        ToastMessageView.setMessage_aroundBody20((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
