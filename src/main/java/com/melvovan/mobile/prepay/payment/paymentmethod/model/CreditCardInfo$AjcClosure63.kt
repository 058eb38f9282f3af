/*
 * Proceeds into CreditCardInfo's isDeleted body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure63`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // The result is returned as is, with no Conversions boxing call.
        return CreditCardInfo.isDeleted_aroundBody62(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
