/*
 * Proceeds into CreditCardInfo's getCardExpirationMonth body for an around advice and returns its
 * value unchanged.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure5`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The instance comes from state index 0 and the join point from index 1.
        return CreditCardInfo.getCardExpirationMonth_aroundBody4(
            argu[0] as CreditCardInfo,
            argu[1] as JoinPoint
        )
    }
}
