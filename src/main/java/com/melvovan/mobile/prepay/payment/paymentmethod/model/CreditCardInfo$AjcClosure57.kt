/*
 * Proceeds into CreditCardInfo's getExpirationMonth body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure57`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The arg array passed in is ignored; only state is read.
        return CreditCardInfo.getExpirationMonth_aroundBody56(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
