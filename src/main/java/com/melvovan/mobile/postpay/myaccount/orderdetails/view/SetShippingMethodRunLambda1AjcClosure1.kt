/*
 * Called as the aspect's closure around SetShippingMethodRunLambda1.invoke: casts its state to the
 * lambda and join point, calls invokeAroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetShippingMethodRunLambda1AjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        SetShippingMethodRunLambda1.invokeAroundBody0(state[0] as SetShippingMethodRunLambda1, state[1] as JoinPoint)
        return null
    }
}
