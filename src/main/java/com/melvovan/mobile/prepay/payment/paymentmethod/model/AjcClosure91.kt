/*
 * Around-closure for the second destructuring component of CreditCardInfo, invoked when advice
 * proceeds.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure91`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        // The array comes from state, set by the AroundClosure constructor, not from the run
        // parameter.
        val argsArray = state as Array<Any?>
        return CreditCardInfo.`component2_aroundBody90`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
