/*
 * Lets advice continue the intercepted call by passing state index 0 (ProductReview) and index 1
 * (JoinPoint) to getRewardsDetails_aroundBody26.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getRewardsDetails_aroundBody26(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
