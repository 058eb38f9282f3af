/*
 * Resumes the intercepted equals call with the instance, the untyped other object and the
 * JoinPoint. Conversions.booleanObject boxes the primitive result for run's Any? return.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `VendorComments$AjcClosure41`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return Conversions.booleanObject(VendorComments.equals_aroundBody40(state[0] as VendorComments, state[1], state[2] as JoinPoint))
    }
}
