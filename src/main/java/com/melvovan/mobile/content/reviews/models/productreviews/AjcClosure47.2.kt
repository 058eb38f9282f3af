/*
 * Lets around advice proceed into ProfileInfo.getInstagramUrl_aroundBody46; run ignores its args
 * and reads the receiver and join point from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure47`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getInstagramUrl_aroundBody46(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
