/*
 * Proceeds into CreditCardInfo's getCardBin body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure27`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The result passes through as Any? without conversion.
        return CreditCardInfo.getCardBin_aroundBody26(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
