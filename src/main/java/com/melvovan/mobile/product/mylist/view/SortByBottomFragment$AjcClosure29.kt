/*
 * Proceeds into selectAndDismiss_aroundBody28, casting state[0] to the fragment and state[1] to
 * the SortItem before the JoinPoint. It returns null because the body has no result.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortByBottomFragment$AjcClosure29`(args: Array<Any>): AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val state: Array<Any?> = this.state
		SortByBottomFragment.selectAndDismiss_aroundBody28(state[0] as SortByBottomFragment, state[1] as SortItem, state[2] as JoinPoint)
		return null
	}
}
