/*
 * Lets around advice proceed into ProfileInfo.getRank_aroundBody14; run ignores args and reads the
 * receiver and join point from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getRank_aroundBody14(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
