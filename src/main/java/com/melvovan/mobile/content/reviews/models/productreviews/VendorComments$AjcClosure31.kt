/*
 * Resumes the intercepted component7 destructuring call. It forwards the VendorComments instance
 * in state slot 0 and the JoinPoint in slot 1 to its aroundBody method.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure31`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.component7_aroundBody30(state[0] as VendorComments, state[1] as JoinPoint)
    }
}
