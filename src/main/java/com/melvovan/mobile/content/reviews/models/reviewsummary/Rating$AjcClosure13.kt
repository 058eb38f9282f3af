/*
 * Lets around advice proceed into getCount_aroundBody12, passing the captured Rating from slot 0
 * and JoinPoint from slot 1.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure13`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.getCount_aroundBody12(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
