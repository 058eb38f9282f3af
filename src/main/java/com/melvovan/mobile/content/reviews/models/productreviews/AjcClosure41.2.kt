/*
 * Lets around advice proceed into ProfileInfo.isLegacyImage_aroundBody40, reading the receiver and
 * join point from state rather than args.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure41`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.isLegacyImage_aroundBody40(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
