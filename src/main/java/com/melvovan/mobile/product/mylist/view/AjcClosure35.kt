/*
 * Proceeds into setTextLines$default_aroundBody34 using a five-slot state array.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The slot order matters: view, two boxed Ints unboxed by Conversions.intValue, one
        // untyped value, then the join point. A shifted slot would fail a cast at run time.
        ToastMessageView.`setTextLines$default_aroundBody34`((state[0] as ToastMessageView?), Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3], (state[4] as JoinPoint?))
        return null
    }
}
