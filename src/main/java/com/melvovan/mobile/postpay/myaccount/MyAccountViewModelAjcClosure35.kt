/*
 * Resumes the default-argument variant of onSignOutSuccess for around advice. Its state holds the
 * view model, the response body, an int, an untyped object and the join point.
 */
package com.melvovan.mobile.postpay.myaccount

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountViewModel$AjcClosure35`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes the number stored in slot 2 into an int, and slot 3 is
        // passed on without a cast.
        MyAccountViewModel.`onSignOutSuccess$default_aroundBody34`(state[0] as MyAccountViewModel?, state[1] as ResponseBody?, Conversions.intValue(state[2]), state[3], state[4] as JoinPoint?)
        return null
    }
}
