/*
 * Around-advice closure: run hands the ProductReview at state index 0 and the JoinPoint at index 1
 * to getCustomerProfileLink_aroundBody24 and returns its result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.getCustomerProfileLink_aroundBody24(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
