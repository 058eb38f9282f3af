/*
 * Around closure for UpdatePaymentUrlObserver.onComplete. run ignores its args parameter, unpacks
 * state in the order onComplete built it (observer, pair, join point), calls onCompleteBody and
 * returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class UpdatePaymentUrlObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        UpdatePaymentUrlObserver.onCompleteBody(
            state[0] as UpdatePaymentUrlObserver,
            state[1] as Pair<String, String>?,
            state[2] as JoinPoint
        )
        return null
    }
}
