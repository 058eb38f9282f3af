/*
 * Proceeds into CreditCardInfo's getCvcStatus body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure49`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Reads the captured state only, never the arg array.
        return CreditCardInfo.getCvcStatus_aroundBody48(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
