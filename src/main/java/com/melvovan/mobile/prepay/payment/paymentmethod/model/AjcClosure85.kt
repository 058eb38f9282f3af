/*
 * Around-closure that gives advice a way to run the wrapped CreditCardInfo body later, from stored
 * arguments.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure85`(
    args: Array<Any?>
) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any?{
        val argsArray = state as Array<Any?>
        // A wrong element type in state fails here with ClassCastException before the body runs.
        return CreditCardInfo.`getTokenizeStatus_aroundBody84`(argsArray[0] as CreditCardInfo, argsArray[1] as JoinPoint)
    }
}
