/*
 * Resumes onSignOutError for around advice, reading the view model, the Throwable and the join
 * point from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure37`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        MyAccountViewModel.onSignOutError_aroundBody36(state[0] as MyAccountViewModel?, state[1] as Throwable?, state[2] as JoinPoint?)
        // The body's result is not used, so the advice gets null back.
        return null
    }
}
