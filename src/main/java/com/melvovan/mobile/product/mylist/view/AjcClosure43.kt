/*
 * Proceeds into show$default_aroundBody42 with the same six-slot layout as closure 41.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The two integer slots are handled differently: state[2] is cast to Int? and may be null,
        // whereas state[3] must convert to a primitive Int through Conversions.intValue.
        ToastMessageView.`show$default_aroundBody42`((state[0] as ToastMessageView?), state[1] as Activity?, state[2] as Int?, Conversions.intValue(state[3]), state[4], (state[5] as JoinPoint?))
        return null
    }
}
