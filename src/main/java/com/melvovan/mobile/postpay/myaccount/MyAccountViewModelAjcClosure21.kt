/*
 * Resumes putAvatar for around advice, passing on the captured view model and String argument,
 * then the join point.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure21`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The String argument sits in slot 1, between the view model and the join point.
        MyAccountViewModel.putAvatar_aroundBody20(state[0] as MyAccountViewModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
