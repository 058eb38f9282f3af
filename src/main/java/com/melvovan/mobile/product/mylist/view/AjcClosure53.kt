/*
 * Proceeds into hide_aroundBody52 with the view in state[0], a nullable ViewGroup in state[1] and
 * the join point in state[2]. run returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.hide_aroundBody52((state[0] as ToastMessageView?), state[1] as ViewGroup?, (state[2] as JoinPoint?))
        return null
    }
}
