/*
 * Holds nine values for around advice on copy and, when run, forwards them to copy_aroundBody32 in
 * order.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure33`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        // Slot 0 is the Rating, slots 1 to 7 the typed arguments, slot 8 the JoinPoint.
        return Rating.copy_aroundBody32(argsCopy[0] as Rating?, argsCopy[1] as StarRating?, argsCopy[2] as StarRating?, argsCopy[3] as Double?, argsCopy[4] as StarRating?, argsCopy[5] as Int?, argsCopy[6] as StarRating?, argsCopy[7] as StarRating?, argsCopy[8] as JoinPoint?)
    }
}
