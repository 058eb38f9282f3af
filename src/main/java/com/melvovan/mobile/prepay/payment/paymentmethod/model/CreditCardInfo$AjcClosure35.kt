/*
 * Proceeds into CreditCardInfo's getCardType body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure35`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Only the captured state decides which instance is read.
        return CreditCardInfo.getCardType_aroundBody34(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
