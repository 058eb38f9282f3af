/*
 * Resumes the intercepted getVendorId call. It casts state slot 0 to VendorComments and slot 1 to
 * JoinPoint, then returns the body's value.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure9`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.getVendorId_aroundBody8(state[0] as VendorComments, state[1] as JoinPoint)
    }
}
