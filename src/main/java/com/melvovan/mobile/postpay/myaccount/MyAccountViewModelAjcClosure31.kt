/*
 * Resumes signOut for AspectJ around advice, replaying the call from the captured view model and
 * join point.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure31`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        MyAccountViewModel.signOut_aroundBody30(state[0] as MyAccountViewModel?, state[1] as JoinPoint?)
        // The body's result is dropped, so run returns null.
        return null
    }
}
