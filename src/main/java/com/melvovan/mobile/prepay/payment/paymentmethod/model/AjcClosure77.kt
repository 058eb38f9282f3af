/*
 * AspectJ around-closure that lets advice resume the wrapped CreditCardInfo body through run.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure77`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        // Reads the array given to the constructor from state; the args parameter of run is
        // ignored.
        val argsArray = state as Array<Any?>
        return CreditCardInfo.`getTokenIDiHerb_aroundBody76`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
