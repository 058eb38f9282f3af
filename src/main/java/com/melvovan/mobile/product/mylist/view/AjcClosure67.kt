/*
 * Proceeds into show$lambda$0_aroundBody66 and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The casts are nullable throughout, so a null ViewGroup in state[1] or a null View in
        // state[2] reaches the body. The join point is read from state[3].
        ToastMessageView.`show$lambda$0_aroundBody66`((state[0] as ToastMessageView?), state[1] as ViewGroup?, state[2] as View?, (state[3] as JoinPoint?))
        return null
    }
}
