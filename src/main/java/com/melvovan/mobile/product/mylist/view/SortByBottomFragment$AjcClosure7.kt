/*
 * Proceeds into getBinding$annotations_aroundBody6, whose only state entry is the JoinPoint, and
 * returns null because that body has no value.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure7`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.`getBinding$annotations_aroundBody6`(state[0] as JoinPoint)
		return null
	}
}
