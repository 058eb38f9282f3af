/*
 * Around-closure for the first destructuring component of CreditCardInfo, resumed by advice
 * through run.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure89`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Index 0 is the receiver and index 1 the join point, in the constructor's order.
        return CreditCardInfo.`component1_aroundBody88`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
