/*
 * Runs CreditCardsObserver.onGetErrorMessageBody from a state array holding the observer, the
 * possibly null Throwable and the join point, in that order, and returns null because the body
 * returns nothing.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class CreditCardsObserverClosure2(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        CreditCardsObserver.onGetErrorMessageBody(
            this.state[0] as CreditCardsObserver,
            this.state[1] as Throwable?,
            this.state[2] as JoinPoint
        )
        return null
    }
}
