/*
 * Proceeds into CreditCardInfo's getDateCreated body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure51`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // A mismatched type at either index throws a ClassCastException.
        return CreditCardInfo.getDateCreated_aroundBody50(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
