/*
 * Proceeds into onDestroyView_aroundBody34 with the fragment at state[0] and the JoinPoint at
 * state[1], then returns null because there is no result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure35`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.onDestroyView_aroundBody34(state[0] as SortByBottomFragment, state[1] as JoinPoint)
		return null
	}
}
