/*
 * Around-closure letting AspectJ advice proceed into the wrapped CreditCardInfo body at any later
 * point.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure79`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Slot 0 must hold a CreditCardInfo and slot 1 a JoinPoint, or these casts throw
        // ClassCastException.
        return CreditCardInfo.`getTokenizeResponseCode_aroundBody78`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
