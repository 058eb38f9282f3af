/*
 * Proceeds into CreditCardInfo's getCurrencyCode body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure45`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The value is passed through as Any? with no boxing step.
        return CreditCardInfo.getCurrencyCode_aroundBody44(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
