/*
 * Lets around advice proceed into ProfileInfo.isLegacyUsername_aroundBody20; a null or mistyped
 * slot 0 or 1 makes its cast throw.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProfileInfo$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
	override fun run(args: Array<Any?>): Any? {
		return ProfileInfo.isLegacyUsername_aroundBody20(this.state[0] as ProfileInfo, this.state[1] as JoinPoint)
	}
}
