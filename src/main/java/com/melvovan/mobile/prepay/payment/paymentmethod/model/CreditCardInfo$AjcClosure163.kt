/*
 * Proceeds into CreditCardInfo's toString body for an around advice and returns the resulting
 * string.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure163`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        // Index 0 must hold the CreditCardInfo and index 1 the JoinPoint, or the cast throws.
        return CreditCardInfo.toString_aroundBody162(this.state[0] as CreditCardInfo, this.state[1] as JoinPoint)
    }
}
