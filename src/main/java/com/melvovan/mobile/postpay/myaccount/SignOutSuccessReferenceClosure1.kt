/*
 * Around-closure for SignOutSuccessReference.invoke: run ignores its parameter array, casts the
 * captured reference, nullable body and join point, calls invokeBody, and returns null because the
 * callback yields Unit.
 */
package com.melvovan.mobile.postpay.myaccount

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutSuccessReferenceClosure1(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any? {
        val closureState = this.state
        SignOutSuccessReference.Companion.invokeBody(
            closureState[0] as SignOutSuccessReference,
            closureState[1] as ResponseBody?,
            closureState[2] as JoinPoint
        )
        return null
    }
}
