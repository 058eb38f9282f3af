/*
 * Around-closure for the signature getter: run casts the captured reference and join point and
 * returns signatureBody's descriptor string.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutErrorReferenceClosure7(state: Array<Any?>) : AroundClosure(state) {
	public override fun run(state: Array<Any?>): Any {
		val closureState = this.state
		return SignOutErrorReference.Companion.signatureBody(
			closureState[0] as SignOutErrorReference,
			closureState[1] as JoinPoint
		)
	}
}
