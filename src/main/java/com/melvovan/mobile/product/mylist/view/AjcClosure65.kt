/*
 * Proceeds into show$lambda$0_aroundBody64 with the view, a nullable ViewGroup, a nullable View
 * and the join point, taken from state slots 0 to 3.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.`show$lambda$0_aroundBody64`((state[0] as ToastMessageView?), state[1] as ViewGroup?, state[2] as View?, (state[3] as JoinPoint?))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
