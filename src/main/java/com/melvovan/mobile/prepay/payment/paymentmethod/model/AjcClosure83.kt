/*
 * AspectJ closure; run unpacks the stored arguments and invokes the matching static body on
 * CreditCardInfo.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure83`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        // state is the args array passed to the AroundClosure constructor, not the array handed to
        // run.
        val argsArray = state as Array<Any?>
        return CreditCardInfo.`getTokenizeRetryCount_aroundBody82`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
