/*
 * Resumes the intercepted getProductReviewId call. run reads the VendorComments instance from
 * state slot 0 and the JoinPoint from slot 1, and returns the body's result.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure11`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.getProductReviewId_aroundBody10(state[0] as VendorComments, state[1] as JoinPoint)
    }
}
