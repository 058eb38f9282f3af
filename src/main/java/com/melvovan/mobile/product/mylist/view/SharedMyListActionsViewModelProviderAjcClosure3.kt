/*
 * First hop of the provider chain: run passes the provider and JoinPoint from state to
 * invokeIntercepted, and returns its result for invokeAdvised to cast.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SharedMyListActionsViewModelProviderAjcClosure3(objects: Array<Any?>) : AroundClosure(objects){

	override fun run(args: Array<Any?>): Any? {
		val ret = SharedMyListActionsViewModelProvider.invokeIntercepted(this.state[0] as SharedMyListActionsViewModelProvider, this.state[1] as JoinPoint)
		return ret
	}
}
