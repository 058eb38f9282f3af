/*
 * Lets the aspect run the permission-granted body. run casts the callback and join point out of
 * state by position, calls onPermitted_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$changeAvatar$$inlined$let$lambda$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val callback: `MyAccountFragment$changeAvatar$$inlined$let$lambda$1` = state[0] as `MyAccountFragment$changeAvatar$$inlined$let$lambda$1`
		`MyAccountFragment$changeAvatar$$inlined$let$lambda$1`.onPermitted_aroundBody0(callback, state[1] as JoinPoint)
		return null
	}
}
