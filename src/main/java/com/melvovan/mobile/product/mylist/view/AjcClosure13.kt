/*
 * Forwards a proceeding setToastVariation call to setToastVariation_aroundBody12, with the view,
 * new ToastVariation and join point read from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ToastMessageView.setToastVariation_aroundBody12(
            (state[0] as ToastMessageView?),
            (state[1] as ToastVariation?),
            (state[2] as JoinPoint?)
        )
        // The setter body yields nothing, so null is handed back to the advice.
        return null
    }
}
