/*
 * Proceeds into access$getSortByAdapter$p_aroundBody52 with the fragment at state[0] and the
 * JoinPoint at state[1], returning the body's result unchanged.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure53`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.`access$getSortByAdapter$p_aroundBody52`(state[0] as SortByBottomFragment, state[1] as JoinPoint)
		return ret
	}
}
