/*
 * Resumes MfaFragment's verify password response handler for an around advice. It reads the
 * fragment, a possibly null Retrofit response of any body type and the join point from slots 0, 1
 * and 2.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure47`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        MfaFragment.handleVerifyPasswordResponse_aroundBody46(
            state[0] as MfaFragment,
            state[1] as Response<*>?,
            state[2] as JoinPoint
        )
        return null
    }
}
