/*
 * Replays the intercepted call for around advice, casting state index 0 to ProductReview and index
 * 1 to JoinPoint before calling getPostedDateLocalized_aroundBody14.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getPostedDateLocalized_aroundBody14(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
