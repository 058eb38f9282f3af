/*
 * Lets around advice run the TranslationsItem.hashCode body, taking the receiver and join point
 * from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `TranslationsItem$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        val joinPoint = state[1]
        // The body yields a primitive Int, and since run must return Any?, Conversions.intObject
        // boxes it before it goes back to the advice.
        return Conversions.intObject(
            com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.hashCode_aroundBody42(
                target as TranslationsItem?, joinPoint as JoinPoint?
            )
        )
    }
}
