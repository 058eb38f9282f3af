/*
 * Proceeds into show_aroundBody36 with the view, a nullable Activity and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[2] is cast to Int? rather than unboxed, so a null there reaches the body
        // unchanged.
        ToastMessageView.show_aroundBody36((state[0] as ToastMessageView?), state[1] as Activity?, state[2] as Int?, (state[3] as JoinPoint?))
        return null
    }
}
