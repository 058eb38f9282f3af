/*
 * Proceeds into CreditCardInfo's getBillingAddressId body for an around advice and returns its
 * value unchanged.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure17`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Both values come from the state array captured when the closure was built.
        return CreditCardInfo.getBillingAddressId_aroundBody16(
            argu[0] as CreditCardInfo,
            argu[1] as JoinPoint
        )
    }
}
