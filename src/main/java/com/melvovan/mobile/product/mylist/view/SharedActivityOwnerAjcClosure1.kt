package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-closure for the inner, legacy-module advice; its run hands the stored owner and join
 * point to the plain body.
 */
class SharedActivityOwnerAjcClosure1(objects: Array<Any?>) : AroundClosure(objects){

	override fun run(args: Array<Any?>): Any? {
		// State order is fixed by the creator: slot 0 is the owner, slot 1 the join point.
		val ret = SharedActivityOwner.invokeBody(this.state[0] as SharedActivityOwner, this.state[1] as JoinPoint)
		return ret
	}
}
