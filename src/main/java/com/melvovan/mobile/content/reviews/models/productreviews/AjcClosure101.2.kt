/*
 * Lets around advice proceed into ProfileInfo.component25_aroundBody100 using state slot 0 as
 * receiver and slot 1 as join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure101`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.component25_aroundBody100(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
