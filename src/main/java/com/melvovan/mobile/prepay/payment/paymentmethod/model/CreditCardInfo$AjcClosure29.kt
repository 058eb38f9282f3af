/*
 * Proceeds into CreditCardInfo's getCardDigit body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure29`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Casts fail if the state order differs from instance, then join point.
        return CreditCardInfo.getCardDigit_aroundBody28(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
