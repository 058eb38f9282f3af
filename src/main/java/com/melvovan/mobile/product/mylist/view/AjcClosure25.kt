/*
 * Proceeds into setMessage_aroundBody24, the String form. state[1] is cast to a nullable String,
 * so a null message passes straight through to the body.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.setMessage_aroundBody24((state[0] as ToastMessageView?), state[1] as String?, (state[2] as JoinPoint?))
        return null
    }
}
