/*
 * Proceeds into CreditCardInfo's getTokenID body for an around advice and returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure75`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Reads the instance and join point from the captured state, never from arg.
        return CreditCardInfo.getTokenID_aroundBody74(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
