/*
 * Around-closure for the sixth destructuring component of CreditCardInfo, invoked through run.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure99`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Receiver at index 0 and join point at index 1; a mismatched element throws
        // ClassCastException.
        return CreditCardInfo.`component6_aroundBody98`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
