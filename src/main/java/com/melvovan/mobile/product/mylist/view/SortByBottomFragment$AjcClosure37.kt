/*
 * Proceeds into getKoin_aroundBody36 with the fragment at state[0] and the JoinPoint at state[1],
 * returning the body's result to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure37`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.getKoin_aroundBody36(state[0] as SortByBottomFragment, state[1] as JoinPoint)
		return ret
	}
}
