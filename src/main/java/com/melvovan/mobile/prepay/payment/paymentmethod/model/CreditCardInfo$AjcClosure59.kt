/*
 * Proceeds into CreditCardInfo's getExpirationYear body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure59`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The result reaches the advice as Any? without conversion.
        return CreditCardInfo.getExpirationYear_aroundBody58(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
