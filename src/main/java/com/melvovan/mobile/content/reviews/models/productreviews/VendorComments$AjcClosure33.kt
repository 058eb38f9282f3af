/*
 * Resumes the intercepted copy call. State carries the instance, then seven nullable values with
 * the Boolean second among them, then the JoinPoint in slot 8, all cast back before forwarding.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `VendorComments$AjcClosure33`(values: Array<Any?>) : AroundClosure(values) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return VendorComments.copy_aroundBody32(state[0] as VendorComments, state[1] as String?, state[2] as Boolean?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as JoinPoint)
    }
}
