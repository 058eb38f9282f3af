/*
 * Resumes the intercepted hashCode call. Because run must return Any?, Conversions.intObject boxes
 * the primitive Int that the body produces.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `VendorComments$AjcClosure39`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return Conversions.intObject(VendorComments.hashCode_aroundBody38(state[0] as VendorComments, state[1] as JoinPoint))
    }
}
