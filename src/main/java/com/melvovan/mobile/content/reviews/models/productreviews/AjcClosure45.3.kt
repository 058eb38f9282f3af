/*
 * Lets around advice run the TranslationsItem.equals body, using three state slots: the receiver,
 * the object it is compared with and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `TranslationsItem$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        // The compared object stays uncast, so null or any type reaches the body.
        val other = state[1]
        val joinPoint = state[2]
        // The primitive Boolean result is boxed by Conversions.booleanObject, because run returns
        // Any?.
        return Conversions.booleanObject(
            com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.equals_aroundBody44(
                target as TranslationsItem?, other, joinPoint as JoinPoint?
            )
        )
    }
}
