/*
 * AspectJ closure that replays the wrapped CreditCardInfo body from the arguments stored at
 * construction.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure9`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Casts both stored elements and returns the body's result as Any?; a wrong element type
        // throws here.
        return CreditCardInfo.getCreditCardType_aroundBody8(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
