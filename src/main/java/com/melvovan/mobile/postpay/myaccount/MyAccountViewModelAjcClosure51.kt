/*
 * Resumes getApiService for AspectJ around advice, handing the body's result back from the
 * captured view model and join point.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure51`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The value comes back uncast, as Any?.
        return MyAccountViewModel.getApiService_aroundBody50(state[0] as MyAccountViewModel?, state[1] as JoinPoint?)
    }
}
