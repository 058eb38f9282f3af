/*
 * Called as the aspect's closure around SetShippingMethodMapLambda2.invoke: casts its state back
 * to the lambda and join point, calls invokeAroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetShippingMethodMapLambda2AjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        SetShippingMethodMapLambda2.invokeAroundBody0(state[0] as SetShippingMethodMapLambda2, state[1] as JoinPoint)
        return null
    }
}
