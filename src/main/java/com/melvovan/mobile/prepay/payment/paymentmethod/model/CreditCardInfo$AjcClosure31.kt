/*
 * Proceeds into CreditCardInfo's getCardHolderName body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure31`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        // Indexes state directly, with the instance at index 0 and the join point at index 1.
        return CreditCardInfo.getCardHolderName_aroundBody30(this.state[0] as CreditCardInfo, this.state[1] as JoinPoint)
    }
}
