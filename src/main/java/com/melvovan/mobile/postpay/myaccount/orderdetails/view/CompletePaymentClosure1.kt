/*
 * Unpacks the array built in CompletePaymentCallback.invoke and runs invokeBody with it. args is
 * ignored and the result is always null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CompletePaymentClosure1(inline: Array<Any?>) : AroundClosure(inline) {

    override fun run(args: Array<Any?>): Any? {
        CompletePaymentCallback.invokeBody(state[0] as CompletePaymentCallback, state[1] as Int?, state[2] as JoinPoint)
        return null
    }
}
