/*
 * Lets around advice proceed into ProfileInfo.getImage_aroundBody22 using the receiver and join
 * point stored in state, not in args.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure23`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getImage_aroundBody22(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
