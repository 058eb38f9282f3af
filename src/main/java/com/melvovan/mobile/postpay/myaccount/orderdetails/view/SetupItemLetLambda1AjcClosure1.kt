/*
 * Called as the aspect's closure around SetupItemLetLambda1.invoke: casts its state to the lambda,
 * the String rmaId and the join point, in that order, then calls invokeAroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SetupItemLetLambda1AjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        SetupItemLetLambda1.invokeAroundBody0(state[0] as SetupItemLetLambda1, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
