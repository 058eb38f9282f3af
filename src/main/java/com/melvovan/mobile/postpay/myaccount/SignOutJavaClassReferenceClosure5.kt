/*
 * Around-closure for the owner getter: run uses the reference and join point captured at
 * construction, not its parameter, and returns ownerBody's package container.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutJavaClassReferenceClosure5(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any {
        val closureState = this.state
        return SignOutJavaClassReference.Companion.ownerBody(
            closureState[0] as SignOutJavaClassReference,
            closureState[1] as JoinPoint
        )
    }
}
