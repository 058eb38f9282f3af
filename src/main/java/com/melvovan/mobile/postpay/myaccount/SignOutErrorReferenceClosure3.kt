/*
 * Around-closure for the owner getter: run ignores its parameter array and passes the captured
 * reference and join point to ownerBody, returning its container.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutErrorReferenceClosure3(state: Array<Any?>) : AroundClosure(state) {
	public override fun run(state: Array<Any?>): Any {
		val closureState = this.state
		return SignOutErrorReference.Companion.ownerBody(
			closureState[0] as SignOutErrorReference,
			closureState[1] as JoinPoint
		)
	}
}
