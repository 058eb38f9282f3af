/*
 * Resumes the accessor that reads the view state subject for around advice, using the captured
 * view model and join point.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure53`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The subject the accessor returns goes straight back to the advice.
        return MyAccountViewModel.`access$getViewStateSubject$p_aroundBody52`(state[0] as MyAccountViewModel?, state[1] as JoinPoint?)
    }
}
