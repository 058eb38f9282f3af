/*
 * Proceeds into Companion.newInstance_aroundBody2 and returns its result. state[0] is cast to a
 * nullable Companion, so a null receiver passes the cast, and the JoinPoint sits at state[1].
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$Companion$AjcClosure3`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.Companion.newInstance_aroundBody2(state[0] as SortByBottomFragment.Companion?, state[1] as JoinPoint)
		return ret
	}
}
