/*
 * Around-closure whose run resumes the wrapped CreditCardInfo body with the instance and join
 * point captured at construction.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure81`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // The body's result is passed back unchanged as Any?.
        return CreditCardInfo.`getTokenizeResponseMessage_aroundBody80`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
