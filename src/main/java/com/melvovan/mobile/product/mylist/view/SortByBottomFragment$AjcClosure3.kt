/*
 * Proceeds into getBinding_aroundBody2 with the fragment at state[0] and the JoinPoint at
 * state[1], and returns whatever the body yields.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure3`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.getBinding_aroundBody2(state[0] as SortByBottomFragment, state[1] as JoinPoint)
		return ret
	}
}
