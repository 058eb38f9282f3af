/*
 * Runs sendIntent_aroundBody90 for the aspect, casting the fragment from state[0], the
 * MyAccountIntent from state[1] and the join point from state[2].
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.MyAccountIntent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure91`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.sendIntent_aroundBody90(fragment, state[1] as MyAccountIntent, state[2] as JoinPoint)
		return null
	}
}
