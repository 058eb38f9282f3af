/*
 * Unpacks the closure state and runs ResponseObserver.onCompleteAroundBody0. The Response<Void>
 * cast is unchecked, so at runtime only the Response type itself is verified.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class ResponseObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	@Suppress("UNCHECKED_CAST")
	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		ResponseObserver.onCompleteAroundBody0(
			state[0] as ResponseObserver,
			state[1] as Response<Void>,
			state[2] as JoinPoint)
		return null
	}

}
