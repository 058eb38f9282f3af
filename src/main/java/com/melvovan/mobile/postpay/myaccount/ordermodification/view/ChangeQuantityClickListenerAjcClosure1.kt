/*
 * A closure through which the around advice runs the listener's body: run takes the listener, the
 * possibly null view and the join point from its state, in that order, and calls
 * onClick_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ChangeQuantityClickListenerAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
    override fun run(closureArgs: Array<Any?>): Any? {
        val args = this.getState()
        ChangeQuantityClickListener.onClick_aroundBody0(
            args[0] as com.melvovan.mobile.postpay.myaccount.ordermodification.view.ChangeQuantityClickListener,
            args[1] as android.view.View?,
            args[2] as JoinPoint
        )
        return null
    }
}
