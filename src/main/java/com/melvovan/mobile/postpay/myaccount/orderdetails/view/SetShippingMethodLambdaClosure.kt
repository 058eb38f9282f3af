package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Lets the crash-handling aspect run the original body of SetShippingMethodLambda.invoke
class SetShippingMethodLambdaClosure(arg: Array<Any?>): AroundClosure(arg) {
    /**
     * The state array holds the lambda and the join point; invoke passes no other arguments.
     */
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        SetShippingMethodLambda.invoke_aroundBody0((state[0] as SetShippingMethodLambda), (state[1] as JoinPoint))
        // Returns null because the wrapped invoke returns Unit.
        return null
    }
}
