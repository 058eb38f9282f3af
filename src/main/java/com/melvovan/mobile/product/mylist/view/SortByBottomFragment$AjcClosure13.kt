/*
 * Proceeds into getMyListItemsViewModel$annotations_aroundBody12, whose only state entry is the
 * JoinPoint, and returns null because that body yields no value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure13`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.`getMyListItemsViewModel$annotations_aroundBody12`(state[0] as JoinPoint)
		return null
	}
}
