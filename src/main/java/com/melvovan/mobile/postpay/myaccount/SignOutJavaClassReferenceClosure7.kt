/*
 * Around-closure for get: when the aspect proceeds, run passes the captured reference and join
 * point to getBody and returns the view model's Java class.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutJavaClassReferenceClosure7(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any {
        val closureState = this.state
        return SignOutJavaClassReference.Companion.getBody(
            closureState[0] as SignOutJavaClassReference,
            closureState[1] as JoinPoint
        )
    }
}
