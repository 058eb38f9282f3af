/*
 * Forwards the saved Rating, the other object uncast from slot 1 and the JoinPoint to
 * equals_aroundBody40 for around advice.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure41`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.equals_aroundBody40(argsCopy[0] as Rating?, argsCopy[1], argsCopy[2] as JoinPoint?)
    }
}
