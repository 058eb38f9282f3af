/*
 * Lets AspectJ around advice proceed into VendorComments.getAdditionalProperties: run casts the
 * captured state, with the instance at index 0 and the JoinPoint at 1, and forwards both.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure1`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.getAdditionalProperties_aroundBody0(state[0] as VendorComments, state[1] as JoinPoint)
    }
}
