/*
 * Lets the aspect run the sign-out result body. run casts the callback, Status and join point out
 * of state by position, calls onResult_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.google.android.gms.common.api.Status
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$googleSignOut$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val callback: `MyAccountFragment$googleSignOut$1` = state[0] as `MyAccountFragment$googleSignOut$1`
		`MyAccountFragment$googleSignOut$1`.onResult_aroundBody0(callback, state[1] as Status, state[2] as JoinPoint)
		return null
	}
}
