/*
 * Runs submitAvatar_aroundBody74 for the aspect, taking the fragment from state[0], the Bitmap
 * from state[1] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import android.graphics.Bitmap
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure75`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.submitAvatar_aroundBody74(fragment, state[1] as Bitmap, state[2] as JoinPoint)
		return null
	}
}
