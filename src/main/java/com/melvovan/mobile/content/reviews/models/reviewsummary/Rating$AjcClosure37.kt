/*
 * Calls toString_aroundBody36 with the saved Rating and JoinPoint so around advice can proceed to
 * the string form.
 */
package com.melvovan.mobile.content.reviews.models.reviewsummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Rating$AjcClosure37`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argsCopy = state
        return Rating.toString_aroundBody36(argsCopy[0] as Rating?, argsCopy[1] as JoinPoint?)
    }
}
