/*
 * A closure through which the around advice runs the observer's body: run reads the observer, the
 * possibly null model and the join point from its state by index and calls onComplete_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OrderDetailObserverAjcClosure1(state: Array<Any?>) : AroundClosure(state) {
    override fun run(closureArgs: Array<Any?>): Any? {
        val args = this.getState()
        OrderDetailObserver.onComplete_aroundBody0(
            args[0] as com.melvovan.mobile.postpay.myaccount.ordermodification.view.OrderDetailObserver,
            args[1] as com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel?,
            args[2] as JoinPoint
        )
        return null
    }
}
