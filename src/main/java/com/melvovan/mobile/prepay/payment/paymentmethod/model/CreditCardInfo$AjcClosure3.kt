/*
 * Proceeds into CreditCardInfo's getCardDigits body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure3`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Reads the captured state rather than the arg array passed in.
        return CreditCardInfo.getCardDigits_aroundBody2(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
