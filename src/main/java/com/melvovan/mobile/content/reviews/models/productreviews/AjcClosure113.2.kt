/*
 * Lets around advice proceed into ProfileInfo.equals_aroundBody112; slot 1, the compared object,
 * passes through uncast, so it may be null or any type.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure113`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.equals_aroundBody112(this.state[0] as ProfileInfo, this.state[1], this.state[2] as JoinPoint)
	}
}
