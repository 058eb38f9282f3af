/*
 * Uses the same unpacking as closure 13 but targets setToastVariation_aroundBody14: the view is in
 * state[0], the ToastVariation in state[1] and the join point in state[2].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.setToastVariation_aroundBody14(
            (state[0] as ToastMessageView?),
            (state[1] as ToastVariation?),
            (state[2] as JoinPoint?)
        )
        // run must return Any?, and the setter body gives no value, so null goes back.
        return null
    }
}
