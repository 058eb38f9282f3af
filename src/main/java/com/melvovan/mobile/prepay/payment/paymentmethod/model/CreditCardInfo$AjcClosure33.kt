/*
 * Proceeds into CreditCardInfo's getCardNumber body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure33`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The returned value is passed back to the advice unchanged.
        return CreditCardInfo.getCardNumber_aroundBody32(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
