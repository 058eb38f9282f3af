/*
 * Proceeds into setTextLines$default_aroundBody32, which takes two primitive Ints besides the view
 * and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slots 1 and 2 are unboxed through Conversions.intValue, state[3] passes through uncast,
        // and the join point comes last at index 4.
        ToastMessageView.`setTextLines$default_aroundBody32`((state[0] as ToastMessageView?), Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3], (state[4] as JoinPoint?))
        return null
    }
}
