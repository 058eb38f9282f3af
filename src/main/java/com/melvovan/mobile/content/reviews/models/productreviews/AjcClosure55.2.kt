/*
 * Lets around advice proceed into ProfileInfo.component2_aroundBody54; run ignores its args and
 * reads the receiver and join point from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure55`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.component2_aroundBody54(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
