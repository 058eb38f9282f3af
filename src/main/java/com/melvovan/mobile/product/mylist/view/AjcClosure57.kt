/*
 * Proceeds into updateVariation_aroundBody56, which takes no arguments beyond the view in state[0]
 * and the join point in state[1].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.updateVariation_aroundBody56((state[0] as ToastMessageView?), (state[1] as JoinPoint?))
        return null
    }
}
