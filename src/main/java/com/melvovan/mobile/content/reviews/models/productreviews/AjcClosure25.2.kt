/*
 * Lets AspectJ around advice proceed into ProfileInfo.getShowDisplayname_aroundBody24 using the
 * receiver and join point saved in state slots 0 and 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure25`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getShowDisplayname_aroundBody24(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
