/*
 * Around-closure for the name getter: run reads the state captured at construction, not its
 * parameter, and returns the fixed name from nameBody.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutSuccessReferenceClosure5(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any {
        val closureState = this.state
        return SignOutSuccessReference.Companion.nameBody(
            closureState[0] as SignOutSuccessReference,
            closureState[1] as JoinPoint
        )
    }
}
