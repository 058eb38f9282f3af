/*
 * Proceeds into CreditCardInfo's getCardTypeDisplayName body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure37`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Index 0 holds the instance and index 1 holds the join point.
        return CreditCardInfo.getCardTypeDisplayName_aroundBody36(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
