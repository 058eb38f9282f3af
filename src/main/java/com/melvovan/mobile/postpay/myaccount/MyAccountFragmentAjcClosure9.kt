/*
 * Runs onViewCreated_aroundBody8 for the aspect. It passes the fragment, the View, the saved
 * Bundle (which may be null) and the join point, taken from state in that order.
 */
package com.melvovan.mobile.postpay.myaccount

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.onViewCreated_aroundBody8(fragment, state[1] as View, state[2] as Bundle?, state[3] as JoinPoint)
		return null
	}
}
