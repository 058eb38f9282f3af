/*
 * Proceeds into getMyListItemsViewModel$annotations_aroundBody14 with only the JoinPoint at
 * state[0], then returns null since there is no result to pass back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure15`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.`getMyListItemsViewModel$annotations_aroundBody14`(state[0] as JoinPoint)
		return null
	}
}
