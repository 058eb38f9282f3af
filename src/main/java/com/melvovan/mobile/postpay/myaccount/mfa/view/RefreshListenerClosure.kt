/*
 * The refresh listener passes this closure to CrashHandleAspect; run unpacks the listener and join
 * point and calls onRefresh_aroundBody0, which starts the fragment's data fetch.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$initView$2$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        `MfaFragment$initView$2`.onRefresh_aroundBody0(state[0] as `MfaFragment$initView$2`, state[1] as JoinPoint)
        return null
    }
}
