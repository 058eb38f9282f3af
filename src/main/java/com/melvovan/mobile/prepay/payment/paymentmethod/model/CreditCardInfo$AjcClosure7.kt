/*
 * Proceeds into CreditCardInfo's getCardExpirationYear body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure7`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The instance is at index 0 and the join point at index 1.
        return CreditCardInfo.getCardExpirationYear_aroundBody6(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
