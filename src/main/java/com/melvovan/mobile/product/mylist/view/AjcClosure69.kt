/*
 * Proceeds into show$lambda$5$lambda$4$lambda$1_aroundBody68 with the view from state[0], a
 * nullable Int from state[1] and the join point from state[2].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.`show$lambda$5$lambda$4$lambda$1_aroundBody68`((state[0] as ToastMessageView?), state[1] as Int?, (state[2] as JoinPoint?))
        return null
    }
}
