/*
 * Lets around advice proceed into ProfileInfo.getFacebookUrl_aroundBody10; the receiver and join
 * point come from state, not from run's args.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure11`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getFacebookUrl_aroundBody10(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
