/*
 * Lets around advice on TranslationsItem.setAdditionalProperty run the setter body, using four
 * state slots: the receiver, the key, the value and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TranslationsItem$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        val key = state[1]
        // The value stays uncast as Any?, so any type or null is passed straight to the body.
        val value = state[2]
        val joinPoint = state[3]
        com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.setAdditionalProperty_aroundBody2(
            target as TranslationsItem?, key as String?, value, joinPoint as JoinPoint?
        )
        // The setter's result is not forwarded, so the advice always sees null from run.
        return null
    }
}
