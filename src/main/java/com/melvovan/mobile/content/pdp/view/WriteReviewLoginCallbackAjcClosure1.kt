/*
 * Holds the array packed by WriteReviewLoginCallback so CrashHandleAspect can later run the
 * callback body; run ignores its parameter and uses the stored state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class WriteReviewLoginCallbackAjcClosure1 : AroundClosure {
	constructor(os: Array<Any>) : super(os)
	override fun run(os: Array<Any>): Any? {
		val state = this.state
		WriteReviewLoginCallback.onLoginCallback_aroundBody0(state[0] as WriteReviewLoginCallback, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
		return null
	}
}
