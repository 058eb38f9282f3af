/*
 * Resumes an advised getAdditionalProperties call by passing the stored receiver and join point to
 * its static body.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Reads the array given to the constructor, so run's own args parameter is ignored.
        val state = state
        return ProductInfo.getAdditionalProperties_aroundBody0(
            state[0] as ProductInfo,
            state[1] as JoinPoint,
        )
    }
}
