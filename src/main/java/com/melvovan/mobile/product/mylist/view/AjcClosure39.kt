/*
 * Proceeds into show_aroundBody38 for the Activity form of show, and returns null because the body
 * gives no value.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The Int in state[2] keeps its nullable cast, so null is allowed there.
        ToastMessageView.show_aroundBody38((state[0] as ToastMessageView?), state[1] as Activity?, state[2] as Int?, (state[3] as JoinPoint?))
        return null
    }
}
