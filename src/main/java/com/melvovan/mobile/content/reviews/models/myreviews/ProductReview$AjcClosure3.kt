/*
 * Resumes an intercepted two-argument call: state holds the ProductReview, a nullable String, an
 * untyped value and the JoinPoint, in that order, for setAdditionalProperty_aroundBody2.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductReview.setAdditionalProperty_aroundBody2(state[0] as `ProductReview`, state[1] as String?, state[2], state[3] as JoinPoint)
        // The body returns nothing, so run yields null to satisfy its Any? return type.
        return null
    }
}
