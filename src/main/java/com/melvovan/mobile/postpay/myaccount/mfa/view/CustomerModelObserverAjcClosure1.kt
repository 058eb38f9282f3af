/*
 * Unpacks the closure state and runs CustomerModelObserver.onCompleteAroundBody0. Slot 1 is cast
 * to a non-null CustomerModel, so a null there throws before the body runs.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomerModelObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		CustomerModelObserver.onCompleteAroundBody0(
			state[0] as CustomerModelObserver,
			state[1] as CustomerModel,
			state[2] as JoinPoint)
		return null
	}

}
