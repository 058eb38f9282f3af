/*
 * Lets advice proceed with the intercepted call: state index 0 is cast to ProductReview and index
 * 1 to JoinPoint for getRevenue_aroundBody32.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getRevenue_aroundBody32(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
