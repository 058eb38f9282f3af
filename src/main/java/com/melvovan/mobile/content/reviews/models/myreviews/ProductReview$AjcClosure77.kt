/*
 * Resumes an intercepted copy call for around advice: state carries the ProductReview at index 0,
 * eighteen arguments at indexes 1 to 18, and the JoinPoint last.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import com.melvovan.mobile.content.review.model.ReviewEarning
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Indexes 2 and 3 are unboxed with Conversions.intValue because the body takes primitive
        // ints there; every other slot is a plain nullable cast, so a state entry of the wrong
        // type fails its cast.
        return ProductReview.copy_aroundBody76(state[0] as `ProductReview`, state[1] as Boolean?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), state[4] as String?, state[5] as Int?, state[6] as String?, state[7] as List<*>?, state[8] as String?, state[9] as String?, state[10] as String?, state[11] as String?, state[12] as ReviewEarning?, state[13] as String?, state[14] as Int?, state[15] as Float?, state[16] as Boolean?, state[17] as Int?, state[18] as String?, state[19] as JoinPoint)
    }
}
