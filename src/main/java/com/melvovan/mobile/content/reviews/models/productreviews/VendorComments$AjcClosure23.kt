/*
 * Resumes the intercepted component3 destructuring call. It forwards the VendorComments instance
 * in state slot 0 and the JoinPoint in slot 1 to its aroundBody method.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure23`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.component3_aroundBody22(state[0] as VendorComments, state[1] as JoinPoint)
    }
}
