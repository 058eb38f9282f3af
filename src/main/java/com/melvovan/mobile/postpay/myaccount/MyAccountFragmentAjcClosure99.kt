/*
 * Runs getKoin_aroundBody98 on the fragment at state[0], using the join point at state[1], and
 * returns its result to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure99`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		return MyAccountFragment.getKoin_aroundBody98(fragment, state[1] as JoinPoint)
	}
}
