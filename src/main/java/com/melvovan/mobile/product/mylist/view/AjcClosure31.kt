/*
 * Proceeds into setTextLines_aroundBody30. The body returns nothing, so run yields null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ToastMessageView$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[1] is unboxed with Conversions.intValue because the body expects a primitive Int,
        // not the boxed object.
        ToastMessageView.setTextLines_aroundBody30((state[0] as ToastMessageView?), Conversions.intValue(state[1]), (state[2] as JoinPoint?))
        return null
    }
}
