/*
 * Passes the captured Rating and JoinPoint to getFourStar_aroundBody10 when around advice
 * proceeds.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure11`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        // Null entries pass the nullable casts; entries of another type throw ClassCastException.
        return Rating.getFourStar_aroundBody10(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
