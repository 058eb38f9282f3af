/*
 * Proceeds into CreditCardInfo's equals body for an around advice, boxing the boolean into an
 * object.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CreditCardInfo$AjcClosure167`(result: Array<Any?>) : AroundClosure(result) {
    override fun run(arg: Array<Any?>): Any? {
        val argu = this.state
        // Index 1 is the object being compared and is passed uncast; index 2 holds the JoinPoint.
        return Conversions.booleanObject(CreditCardInfo.equals_aroundBody166(argu[0] as CreditCardInfo, argu[1], argu[2] as JoinPoint))
    }
}
