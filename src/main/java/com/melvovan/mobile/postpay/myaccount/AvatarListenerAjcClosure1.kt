/*
 * Lets the aspect run the avatar click body. run casts the listener, view and join point out of
 * state by position, calls onClick_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$avatarListener$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val listener: `MyAccountFragment$avatarListener$1` = state[0] as `MyAccountFragment$avatarListener$1`
		`MyAccountFragment$avatarListener$1`.onClick_aroundBody0(listener, state[1] as View, state[2] as JoinPoint)
		return null
	}
}
