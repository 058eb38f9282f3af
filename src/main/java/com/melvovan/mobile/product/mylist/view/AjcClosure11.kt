/*
 * Runs getToastVariation_aroundBody10 when around advice proceeds, casting the stored view and
 * join point out of the closure state and returning the body's value unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ToastMessageView.getToastVariation_aroundBody10((state[0] as ToastMessageView?), (state[1] as JoinPoint?))
    }
}
