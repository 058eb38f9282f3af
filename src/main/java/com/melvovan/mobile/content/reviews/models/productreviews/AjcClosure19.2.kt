/*
 * Wraps TranslationsItem.getReviewTitle's body so that around advice can call it through run.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TranslationsItem$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        val joinPoint = state[1]
        // Both casts are nullable, so null slots are forwarded as null instead of failing here.
        return com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.getReviewTitle_aroundBody18(
            target as TranslationsItem?, joinPoint as JoinPoint?
        )
    }
}
