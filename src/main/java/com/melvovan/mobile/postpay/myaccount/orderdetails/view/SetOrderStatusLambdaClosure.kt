/*
 * Runs SetOrderStatusLambda's static body from its packed state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Lets the crash-handling aspect run the original body of SetOrderStatusLambda.invoke
class SetOrderStatusLambdaClosure(arg: Array<Any?>): AroundClosure(arg) {
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // Index 1 holds the boxed Char from Conversions.charObject, which charValue turns back
        // into a Char. Index 2 is the String cc and index 3 the join point.
        SetOrderStatusLambda.invoke_aroundBody0((state[0] as SetOrderStatusLambda), Conversions.charValue(state[1]), (state[2] as String), (state[3] as JoinPoint))
        return null
    }
}
