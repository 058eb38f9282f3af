package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Forwards eleven saved values to copy$default_aroundBody34 when around advice proceeds.
 */
class `Rating$AjcClosure35`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        // Slot 8 is unboxed to an Int with Conversions.intValue and slot 9 passes uncast; slot 0
        // is the Rating and slot 10 the JoinPoint.
        return Rating.`copy$default_aroundBody34`(argsCopy[0] as Rating?, argsCopy[1] as StarRating?, argsCopy[2] as StarRating?, argsCopy[3] as Double?, argsCopy[4] as StarRating?, argsCopy[5] as Int?, argsCopy[6] as StarRating?, argsCopy[7] as StarRating?, Conversions.intValue(argsCopy[8]), argsCopy[9], argsCopy[10] as JoinPoint?)
    }
}
