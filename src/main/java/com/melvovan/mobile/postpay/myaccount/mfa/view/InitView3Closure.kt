/*
 * Runs invoke_aroundBody0 on the `MfaFragment$initView$3` instance in slot 0, with the join point
 * in slot 1; here the state belongs to that object rather than to the fragment.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$initView$3$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        `MfaFragment$initView$3`.invoke_aroundBody0(state[0] as `MfaFragment$initView$3`, state[1] as JoinPoint)
        return null
    }
}
