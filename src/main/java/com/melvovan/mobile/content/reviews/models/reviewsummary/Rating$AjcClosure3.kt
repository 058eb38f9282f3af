/*
 * Lets around advice proceed into setAdditionalProperty_aroundBody2 with the saved Rating, a
 * String, an uncast third value and the JoinPoint.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        Rating.setAdditionalProperty_aroundBody2(
            argsCopy[0] as Rating?,
            argsCopy[1] as String?,
            argsCopy[2],
            argsCopy[3] as JoinPoint?
        )
        // run always returns null, discarding whatever the call yields.
        return null
    }
}
