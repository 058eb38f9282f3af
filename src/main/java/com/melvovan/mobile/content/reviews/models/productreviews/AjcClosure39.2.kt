/*
 * Lets around advice proceed into ProfileInfo.getGPlusUrl_aroundBody38 using the receiver and join
 * point stored in state slots 0 and 1.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure39`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getGPlusUrl_aroundBody38(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
