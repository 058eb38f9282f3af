/*
 * Lets around advice run TranslationsItem's copy$default body, which fills in defaults for some
 * copy arguments, using twelve state slots: the receiver, eight values, a mask, a marker and the
 * join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `TranslationsItem$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        val value1 = state[1]
        val value2 = state[2]
        val value3 = state[3]
        val value4 = state[4]
        val value5 = state[5]
        val value6 = state[6]
        val value7 = state[7]
        val value8 = state[8]
        // The mask is stored boxed and is unboxed to Int here; in Kotlin's copy$default
        // convention, its bits flag which arguments take their defaults.
        val mask = Conversions.intValue(state[9])
        // The marker is forwarded uncast, in the position just before the join point.
        val marker = state[10]
        val joinPoint = state[11]
        // The slot order must match the array passed to the constructor, or the casts fail or
        // values land in the wrong parameters.
        return com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.`copy$default_aroundBody38`(
            target as TranslationsItem?, value1 as Int?, value2 as String?, value3 as Int?, value4 as String?,
            value5 as String?, value6 as String?, value7 as String?, value8 as String?, mask, marker,
            joinPoint as JoinPoint?
        )
    }
}
