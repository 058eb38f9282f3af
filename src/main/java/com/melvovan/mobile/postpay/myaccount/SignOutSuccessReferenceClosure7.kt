/*
 * Around-closure for the signature getter: run reads the captured reference and join point and
 * returns the descriptor string from signatureBody.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutSuccessReferenceClosure7(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(state: Array<Any?>): Any {
        val closureState = this.state
        return SignOutSuccessReference.Companion.signatureBody(
            closureState[0] as SignOutSuccessReference,
            closureState[1] as JoinPoint
        )
    }
}
