/*
 * Hands a proceeding String setMessage call to setMessage_aroundBody26. It casts state[0],
 * state[1] and state[2] to the view, the nullable message text and the join point, then returns
 * null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.setMessage_aroundBody26((state[0] as ToastMessageView?), state[1] as String?, (state[2] as JoinPoint?))
        return null
    }
}
