/*
 * Resumes onSignOutSuccess for around advice, passing on the captured view model and okhttp
 * ResponseBody, then the join point.
 */
package com.melvovan.mobile.postpay.myaccount

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure33`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The ResponseBody in slot 1 may be null, since the cast allows it.
        MyAccountViewModel.onSignOutSuccess_aroundBody32(state[0] as MyAccountViewModel?, state[1] as ResponseBody?, state[2] as JoinPoint?)
        return null
    }
}
