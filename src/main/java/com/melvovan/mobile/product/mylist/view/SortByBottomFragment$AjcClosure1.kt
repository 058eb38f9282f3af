/*
 * Lets AspectJ around advice proceed into getBinding_aroundBody0, reading the fragment from
 * state[0] and the JoinPoint from state[1], and returns its result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure1`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.getBinding_aroundBody0(state[0] as SortByBottomFragment, state[1] as JoinPoint)
		return ret
	}
}
