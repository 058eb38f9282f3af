/*
 * Lets AspectJ around advice proceed into ProfileInfo.getShowRank_aroundBody0 using the instance
 * and join point held in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getShowRank_aroundBody0(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
