/*
 * Resumes the intercepted setAdditionalProperty call. State holds the instance, a nullable String
 * key, an uncast value and the JoinPoint, in that order.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure3`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        VendorComments.setAdditionalProperty_aroundBody2(state[0] as VendorComments, state[1] as String?, state[2], state[3] as JoinPoint)
        // The setter yields no value, so null is returned to the advice.
        return null
    }
}
