/*
 * Proceeds into onCreateView_aroundBody18. The state must hold the fragment, inflater, nullable
 * container, nullable saved Bundle and JoinPoint in that order, or a cast throws. Its result is
 * returned.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure19`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		var ret = SortByBottomFragment.onCreateView_aroundBody18(state[0] as SortByBottomFragment, state[1] as LayoutInflater, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint)
		return ret
	}
}
