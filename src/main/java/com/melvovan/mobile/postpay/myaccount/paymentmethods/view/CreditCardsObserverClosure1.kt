/*
 * Carries the state of one onComplete call and, when run, unpacks it into
 * CreditCardsObserver.onCompleteBody. Slots 0 to 2 hold the observer, the possibly null response
 * and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class CreditCardsObserverClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        CreditCardsObserver.onCompleteBody(
            this.state[0] as CreditCardsObserver,
            this.state[1] as CreditCardListResponse?,
            this.state[2] as JoinPoint
        )
        return null
    }
}
