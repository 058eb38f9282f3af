/*
 * Around-closure for the third destructuring component of CreditCardInfo, resumed by advice
 * through run.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure93`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // Element 0 must be a CreditCardInfo and element 1 a JoinPoint, or the casts throw.
        return CreditCardInfo.`component3_aroundBody92`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
