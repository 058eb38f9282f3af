/*
 * Resumes getCustomerModel for AspectJ around advice from the captured state, so the advice can
 * run its own code before and after the call.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure11`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The body's result becomes the value that proceed hands back to the advice.
        return MyAccountViewModel.getCustomerModel_aroundBody10(state[0] as MyAccountViewModel?, state[1] as JoinPoint?)
    }
}
