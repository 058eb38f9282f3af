/*
 * Passes state slot 0 as Rating and slot 1 as JoinPoint to component7_aroundBody30 when around
 * advice calls run.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure31`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.component7_aroundBody30(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
