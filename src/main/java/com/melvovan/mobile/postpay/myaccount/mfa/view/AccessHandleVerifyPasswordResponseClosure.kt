/*
 * Replays the handleVerifyPasswordResponse around-body: slot 0 holds the fragment, slot 1 the
 * Retrofit response and slot 2 the join point, and the state array must keep that order.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class `MfaFragment$AjcClosure91`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$handleVerifyPasswordResponse_aroundBody90`(state[0] as MfaFragment, state[1] as Response<out ResponseData>, state[2] as JoinPoint)
        return null
    }
}
