/*
 * Proceeds into updateVariation_aroundBody58 with only the view and join point from state, and
 * returns null since the body produces no value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.updateVariation_aroundBody58((state[0] as ToastMessageView?), (state[1] as JoinPoint?))
        return null
    }
}
