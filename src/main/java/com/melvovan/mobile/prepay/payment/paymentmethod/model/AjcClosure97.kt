/*
 * Around-closure for the fifth destructuring component of CreditCardInfo, replayed from stored
 * arguments.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure97`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Returns whatever the static body yields, typed only as Any?, so callers must cast it.
        return CreditCardInfo.`component5_aroundBody96`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
