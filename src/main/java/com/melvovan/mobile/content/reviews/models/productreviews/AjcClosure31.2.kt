/*
 * Lets around advice proceed into ProfileInfo.getLinkedInUrl_aroundBody30, reading the receiver
 * and join point from state rather than args.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure31`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.getLinkedInUrl_aroundBody30(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
