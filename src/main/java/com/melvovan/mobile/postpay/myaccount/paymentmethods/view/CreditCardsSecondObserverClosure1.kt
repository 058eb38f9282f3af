/*
 * Runs CreditCardsSecondObserver.onCompleteBody from its state array. Slot 0 is the observer, slot
 * 1 is a boxed Boolean that Conversions.booleanValue unboxes to a primitive, and slot 2 is the
 * join point.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class CreditCardsSecondObserverClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        CreditCardsSecondObserver.onCompleteBody(
            this.state[0] as CreditCardsSecondObserver,
            Conversions.booleanValue(this.state[1]),
            this.state[2] as JoinPoint
        )
        return null
    }
}
