/*
 * Unpacks the state array built in RmaObserver.onChanged and calls its static body.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Lets the crash-handling aspect run the original body of RmaObserver.onChanged
class RmaObserverClosure(arg: Array<Any?>): AroundClosure(arg) {
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // A null ViewData at index 1 passes through, and the body then only hides the progress
        // dialog.
        RmaObserver.onChanged_aroundBody0((state[0] as RmaObserver<*>), (state[1] as ViewData<RmaInfo, Throwable>?), (state[2] as JoinPoint))
        return null
    }
}
