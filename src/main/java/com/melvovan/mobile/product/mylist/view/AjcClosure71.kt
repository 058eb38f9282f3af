/*
 * Proceeds into show$lambda$5$lambda$4$lambda$1_aroundBody70 and returns null. state[1] is cast to
 * Int? rather than unboxed, so null passes through.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.`show$lambda$5$lambda$4$lambda$1_aroundBody70`((state[0] as ToastMessageView?), state[1] as Int?, (state[2] as JoinPoint?))
        return null
    }
}
