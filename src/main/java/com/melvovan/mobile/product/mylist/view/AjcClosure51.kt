/*
 * Proceeds into show$default_aroundBody50, the second ViewGroup closure with six state slots.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Only state[3] is unboxed with Conversions.intValue. state[2] stays Int? so it can carry
        // null, and state[4] is passed through without a cast.
        ToastMessageView.`show$default_aroundBody50`((state[0] as ToastMessageView?), state[1] as ViewGroup?, state[2] as Int?, Conversions.intValue(state[3]), state[4], (state[5] as JoinPoint?))
        return null
    }
}
