/*
 * AroundClosure that, when run, takes the lookup instance and join point from its stored state and
 * returns what invoke_aroundBody0 resolves.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$$special$$inlined$inject$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Reads the array given at construction; the os argument to run is not used.
        val state = state
        return `MyPageViewModel$$special$$inlined$inject$1`.invoke_aroundBody0(state[0] as `MyPageViewModel$$special$$inlined$inject$1`, state[1] as JoinPoint)
    }
}
