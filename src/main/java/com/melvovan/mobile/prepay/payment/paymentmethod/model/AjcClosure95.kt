/*
 * Around-closure for the fourth destructuring component of CreditCardInfo, resumed when advice
 * proceeds.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure95`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        // run ignores its own argument and reuses the array captured at construction.
        val argsArray = state as Array<Any?>
        return CreditCardInfo.`component4_aroundBody94`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
