/*
 * Around-closure for the owner getter: when the aspect proceeds, run passes the captured reference
 * and join point to ownerBody and returns the view model's KClass.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutSuccessReferenceClosure3(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any {
        val closureState = this.state
        return SignOutSuccessReference.Companion.ownerBody(
            closureState[0] as SignOutSuccessReference,
            closureState[1] as JoinPoint
        )
    }
}
