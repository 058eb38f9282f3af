/*
 * Proceeds into hide_aroundBody54, casting the stored view, nullable ViewGroup and join point
 * before the call, and returns null because the body yields no value.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.hide_aroundBody54((state[0] as ToastMessageView?), state[1] as ViewGroup?, (state[2] as JoinPoint?))
        return null
    }
}
