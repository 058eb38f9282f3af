package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Lets the crash-handling aspect run the original body of ShowTipCallback.invoke
class ShowTipCallbackClosure(arg: Array<Any?>): AroundClosure(arg) {
    /**
     * The state array holds only the callback and the join point, because invoke takes no
     * arguments.
     */
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        ShowTipCallback.invoke_aroundBody0((state[0] as ShowTipCallback), (state[1] as JoinPoint))
        // Returns null since invoke returns Unit.
        return null
    }
}
