/*
 * Proceeds into CreditCardInfo's getBillingAddress body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure23`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The arg parameter plays no part; only the captured state is used.
        return CreditCardInfo.getBillingAddress_aroundBody22(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
