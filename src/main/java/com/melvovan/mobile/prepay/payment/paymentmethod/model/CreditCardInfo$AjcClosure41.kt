/*
 * Proceeds into CreditCardInfo's getCreditCardAliasID body for an around advice and returns its
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure41`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The arg array is never consulted; the state array supplies both inputs.
        return CreditCardInfo.getCreditCardAliasID_aroundBody40(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
