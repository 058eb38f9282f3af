/*
 * Lets AspectJ around advice proceed into getBinding_aroundBody0, taking the view from state[0]
 * and the join point from state[1], and returns the body's result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ToastMessageView.getBinding_aroundBody0((state[0] as ToastMessageView?), (state[1] as JoinPoint?))
    }
}
