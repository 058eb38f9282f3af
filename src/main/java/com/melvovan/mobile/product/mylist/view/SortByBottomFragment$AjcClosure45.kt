/*
 * Proceeds into onViewCreated$lambda$8$lambda$3_aroundBody44 with the fragment, the View argument
 * and the JoinPoint read by position, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure45`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.`onViewCreated$lambda$8$lambda$3_aroundBody44`(state[0] as SortByBottomFragment, state[1] as View, state[2] as JoinPoint)
		return null
	}
}
