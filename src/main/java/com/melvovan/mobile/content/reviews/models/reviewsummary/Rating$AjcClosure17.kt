/*
 * Forwards to getFiveStar_aroundBody16 when around advice proceeds; the closure's state array must
 * hold a Rating then a JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure17`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.getFiveStar_aroundBody16(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
