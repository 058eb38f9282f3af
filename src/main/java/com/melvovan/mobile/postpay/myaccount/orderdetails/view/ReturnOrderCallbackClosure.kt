/*
 * Unpacks the state array built in ReturnOrderCallback.invoke and runs its static body.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Lets the crash-handling aspect run the original body of ReturnOrderCallback.invoke
class ReturnOrderCallbackClosure(arg: Array<Any?>): AroundClosure(arg) {
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // Index 1 is the Int? argument and may be null; the order must match invoke's arrayOf.
        ReturnOrderCallback.invoke_aroundBody0((state[0] as ReturnOrderCallback), (state[1] as Int?), (state[2] as JoinPoint))
        return null
    }
}
