/*
 * Lets AspectJ around advice proceed into ProfileInfo.getPageDescription_aroundBody16 using the
 * receiver and join point saved in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure17`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getPageDescription_aroundBody16(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
