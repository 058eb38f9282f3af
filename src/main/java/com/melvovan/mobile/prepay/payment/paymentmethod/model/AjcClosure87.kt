/*
 * AspectJ around-closure; run forwards the captured CreditCardInfo and JoinPoint to the matching
 * static body.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure87`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        // run takes its inputs from state, so whatever is passed to run has no effect on the call.
        val argsArray = state as Array<Any?>
        return CreditCardInfo.`getUsernameChangedBy_aroundBody86`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
