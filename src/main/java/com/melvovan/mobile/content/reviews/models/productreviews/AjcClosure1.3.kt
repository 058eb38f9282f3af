/*
 * Packages the body of TranslationsItem.getAdditionalProperties so that AspectJ around advice can
 * run it when it proceeds.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TranslationsItem$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // Values come from state, which holds the constructor array, not from run's own args; slot
        // 0 is the receiver and slot 1 the join point.
        val target = state[0]
        val joinPoint = state[1]
        return com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.getAdditionalProperties_aroundBody0(
            target as TranslationsItem?, joinPoint as JoinPoint?
        )
    }
}
