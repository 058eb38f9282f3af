/*
 * Resumes the intercepted copy$default call. It unpacks eleven state slots: the instance, seven
 * nullable fields, an Int, an untyped value and the JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `VendorComments$AjcClosure35`(values: Array<Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot 8 arrives boxed, so Conversions.intValue unboxes it to the Int parameter, while
        // slot 9 is passed through without a cast.
        return VendorComments.`copy$default_aroundBody34`(state[0] as VendorComments, state[1] as String?, state[2] as Boolean?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, Conversions.intValue(state[8]), state[9], state[10] as JoinPoint)
    }
}
