/*
 * Proceeds into show_aroundBody46 for a ViewGroup host, passing the view, container, nullable Int
 * and join point from state slots 0 to 3, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.show_aroundBody46((state[0] as ToastMessageView?), state[1] as ViewGroup?, state[2] as Int?, (state[3] as JoinPoint?))
        return null
    }
}
