/*
 * Unpacks the closure state, a WriteReviewModel and its join point, and returns whatever
 * WriteReviewModel.getDeletedImages_aroundBody8 returns for them.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return WriteReviewModel.getDeletedImages_aroundBody8(
				this.state[0] as WriteReviewModel?, this.state[1] as JoinPoint?)
	}
}
