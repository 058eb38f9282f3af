/*
 * Around-closure for SignOutErrorReference.invoke: when the aspect proceeds, run forwards the
 * captured reference, throwable and join point to invokeBody and returns null for Unit.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SignOutErrorReferenceClosure1(state: Array<Any?>) : AroundClosure(state) {
	public override fun run(state: Array<Any?>): Any? {
		val closureState = this.state
		SignOutErrorReference.Companion.invokeBody(
			closureState[0] as SignOutErrorReference,
			closureState[1] as Throwable,
			closureState[2] as JoinPoint
		)
		return null
	}
}
