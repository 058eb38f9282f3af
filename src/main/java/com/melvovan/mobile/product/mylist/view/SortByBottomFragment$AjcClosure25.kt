/*
 * Proceeds into onViewCreated_aroundBody24 with the fragment, View, nullable Bundle and JoinPoint
 * taken from the state by position. It returns null because the body produces no value.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure25`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.onViewCreated_aroundBody24(state[0] as SortByBottomFragment, state[1] as View, state[2] as Bundle?, state[3] as JoinPoint)
		return null
	}
}
