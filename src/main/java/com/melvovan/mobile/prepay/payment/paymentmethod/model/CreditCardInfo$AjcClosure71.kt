/*
 * Proceeds into CreditCardInfo's hash-value getter body (aroundBody70) for an around advice and
 * returns its value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure71`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Casts fail unless state holds the instance first and the join point second.
        return CreditCardInfo.getThreatMetrixHashValue_aroundBody70(argu[0] as CreditCardInfo, argu[1] as JoinPoint)
    }
}
