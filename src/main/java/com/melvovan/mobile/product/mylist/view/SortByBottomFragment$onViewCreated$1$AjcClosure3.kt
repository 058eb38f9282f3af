/*
 * Proceeds into onChanged_aroundBody2 of SortByBottomFragment$onViewCreated$1. The state holds
 * that object, a ViewData<*> of any type argument, and the JoinPoint. It returns null because the
 * body yields nothing.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$onViewCreated$1$AjcClosure3`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		`SortByBottomFragment$onViewCreated$1`.onChanged_aroundBody2(state[0] as `SortByBottomFragment$onViewCreated$1`, state[1] as ViewData<*>, state[2] as JoinPoint)
		return null
	}
}
