/*
 * Proceeds into CreditCardInfo's getAdditionalData body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure21`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // A wrong type at either index fails with a ClassCastException.
        return CreditCardInfo.getAdditionalData_aroundBody20(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
