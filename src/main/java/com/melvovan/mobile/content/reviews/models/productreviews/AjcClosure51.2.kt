/*
 * Lets around advice proceed into ProfileInfo.getBadge_aroundBody50 using the receiver in state
 * slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure51`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getBadge_aroundBody50(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
