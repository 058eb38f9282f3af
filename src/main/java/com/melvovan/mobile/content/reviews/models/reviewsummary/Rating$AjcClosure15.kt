/*
 * Runs getTwoStar_aroundBody14 for around advice, using the Rating and JoinPoint stored at
 * construction rather than run's own args.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure15`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.getTwoStar_aroundBody14(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
