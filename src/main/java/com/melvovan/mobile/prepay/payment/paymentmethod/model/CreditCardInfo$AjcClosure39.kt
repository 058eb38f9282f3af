/*
 * Proceeds into CreditCardInfo's getCardVerificationCode body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure39`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // A wrong type at either state index fails with a ClassCastException.
        return CreditCardInfo.getCardVerificationCode_aroundBody38(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
