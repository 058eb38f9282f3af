/*
 * Proceeds into onCreateDialog_aroundBody20 and returns the body's result to the advice. It casts
 * the state by position to the fragment, a nullable saved Bundle and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure21`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.onCreateDialog_aroundBody20(state[0] as SortByBottomFragment, state[1] as Bundle?, state[2] as JoinPoint)
		return ret
	}
}
