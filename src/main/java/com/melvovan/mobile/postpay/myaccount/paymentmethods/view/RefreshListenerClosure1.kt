/*
 * Casts state slot 0 to the listener and slot 1 to the join point, then calls
 * RefreshListener.onRefreshBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class RefreshListenerClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        RefreshListener.onRefreshBody(
            this.state[0] as RefreshListener,
            this.state[1] as JoinPoint
        )
        return null
    }
}
