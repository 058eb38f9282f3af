/*
 * Wraps a captured Rating and JoinPoint so around advice can invoke
 * getAdditionalProperties_aroundBody0.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        // Reads the stored state array, not the args passed to run.
        val argsCopy = state
        return Rating.getAdditionalProperties_aroundBody0(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
