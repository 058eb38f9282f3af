/*
 * Runs CheckLoginStatusCallback.onLoginCallbackBody from the state array filled in
 * onLoginCallback, ordered as callback, boxed boolean, join point. It unboxes the boolean with
 * Conversions.booleanValue, ignores args and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CheckLoginStatusClosure1(inline: Array<Any?>) : AroundClosure(inline) {

     override fun run(args: Array<Any?>): Any? {
        CheckLoginStatusCallback.onLoginCallbackBody(state[0] as CheckLoginStatusCallback, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
