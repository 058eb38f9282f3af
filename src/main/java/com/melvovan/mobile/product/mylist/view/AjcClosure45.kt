/*
 * Proceeds into show_aroundBody44, the ViewGroup form of show.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[1] is cast to a nullable ViewGroup and state[2] to a nullable Int, so either may
        // be null.
        ToastMessageView.show_aroundBody44((state[0] as ToastMessageView?), state[1] as ViewGroup?, state[2] as Int?, (state[3] as JoinPoint?))
        return null
    }
}
