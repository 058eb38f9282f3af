/*
 * Returns getAverageRating_aroundBody8's result for around advice, passing the Rating and
 * JoinPoint saved in the closure's state.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure9`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.getAverageRating_aroundBody8(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
